/*
 * Runs the whole app once against ApiStandIn on the fixed port 8089 and prints what the first
 * screen shows. It asserts nothing: it fails only if waitFor times out. The API URL property is
 * set before the activity starts. The wait lasts until all four dashboard views have text. The
 * finally block stops the server even when the wait times out.
 */
package io.github.daltelin.spacexfollower

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import java.nio.file.Path

/**
 * Starts the app as its users run it here: the API stand-in serves stubs/api/data on port 8089, the
 * setting points at it, Robolectric (the host) runs MainActivity, and what the first screen shows is
 * printed. Not part of the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // Port 8089 is fixed here, so the run fails if another process already holds that port.
        val server = ApiStandIn.start(8089, Path.of("stubs/api/data"))
        System.setProperty(SpaceApi.BASE_URL_PROPERTY, "http://127.0.0.1:8089/")
        try {
            val activity = startMainActivity()
            // The run waits for all four views because each one fills in only when its own data
            // arrives.
            waitFor("the dashboard") {
                listOf(R.id.text_number_of_launches, R.id.launches_chart, R.id.text_rocket_pie, R.id.text_status_pie)
                    .all { activity.findViewById<TextView>(it)?.text?.isNotEmpty() == true }
            }
            println("\n=== ${activity.title} ===")
            printTexts(activity.findViewById(R.id.nav_host_fragment))
        } finally {
            // HttpServer.stop(0) stops at once, without waiting for open exchanges to finish.
            server.stop(0)
        }
    }

    /**
     * Walks the view tree depth first and prints every TextView, buttons included because Button
     * extends TextView.
     */
    private fun printTexts(view: View) {
        if (view is TextView) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
