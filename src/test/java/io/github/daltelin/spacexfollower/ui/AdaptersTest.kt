/*
 * Binds each adapter into a bare RecyclerView that is measured and laid out by hand, so rows exist
 * without an activity. The tests check text placeholders, the resetting of a recycled image, and
 * the expanding and collapsing of a row. Layout has to be run again after each change before the
 * children show it.
 */
package io.github.daltelin.spacexfollower.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.github.daltelin.spacexfollower.LAUNCHES
import io.github.daltelin.spacexfollower.LAUNCH_PADS
import io.github.daltelin.spacexfollower.R
import io.github.daltelin.spacexfollower.data.local.model.Core
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch
import io.github.daltelin.spacexfollower.startPicasso
import io.github.daltelin.spacexfollower.ui.cores.CoresAdapter
import io.github.daltelin.spacexfollower.ui.launch_pads.LaunchPadsAdapter
import io.github.daltelin.spacexfollower.ui.launches.LaunchesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, a rebound row shows its new visibility at the next layout without
        // any animation step.
        itemAnimator = null
    }

    /**
     * By default this lays out the current adapter again, which rebinds rows after a click. It
     * returns the first child, which exists only after layout.
     */
    private fun layOut(adapter: RecyclerView.Adapter<*>? = recycler.adapter): View {
        recycler.adapter = adapter
        // The fixed 480 by 2000 size is tall enough for every test row to be laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 2000)
        return recycler.getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun coresAdapterShowsPlaceholdersForNullBlockAndDate() {
        val adapter = CoresAdapter { _, _ -> }
        // Null block and null date are the cases that must turn into placeholder text.
        adapter.setCores(listOf(Core(1, "B1", null, "active", null, null, null, 0, 0, 0, 0, 0, false, null)))
        val row = layOut(adapter)
        assertEquals("B1", row.text(R.id.text_core_name))
        assertEquals("Block unknown", row.text(R.id.text_core_block))
        assertEquals("Date to be announced", row.text(R.id.text_core_desc))
    }

    @Test
    fun launchesAdapterShowsFlightNumberAndDateAndNoOldPatch() {
        // LaunchesAdapter loads mission patches through Picasso, so its provider must exist first.
        startPicasso()
        val adapter = LaunchesAdapter { _, _ -> }
        // Alpha's 1551398400 is expected to read "1 Mar 2019".
        adapter.setLaunches(listOf(Gson().fromJson(LAUNCHES[0], Launch::class.java)))
        val row = layOut(adapter)
        assertEquals("Flight #1", row.text(R.id.text_flight_number))
        assertEquals("1 Mar 2019", row.text(R.id.text_launch_date))
        assertEquals("Alpha", row.text(R.id.text_mission_name))

        // A recycled holder that shows another launch's patch is bound to a launch without one.
        val holder = adapter.createViewHolder(recycler, 0)
        val patch = holder.itemView.findViewById<ImageView>(R.id.image_mission_patch)
        // The red drawable plays the part of a patch left over from an earlier binding.
        patch.setImageDrawable(ColorDrawable(Color.RED))
        // Position 0 is Alpha, whose mission_patch_small is null.
        adapter.bindViewHolder(holder, 0)
        // createdFromResId shows that the placeholder circle replaced the leftover drawable.
        assertEquals(R.drawable.ic_circle_48dp, shadowOf(patch.drawable).createdFromResId)
    }

    @Test
    fun launchPadsAdapterExpandsAndCollapsesARow() {
        val adapter = LaunchPadsAdapter { }
        adapter.setLaunchPads(Gson().fromJson(LAUNCH_PADS, Array<LaunchPad>::class.java).toList())
        // Each call lays the list out again, so the lookup sees the latest binding.
        val details = { layOut().findViewById<View>(R.id.text_details) }
        assertEquals("Cape", layOut(adapter).text(R.id.text_launch_pad_location_name))
        assertEquals(View.GONE, details().visibility)
        // A click on the row toggles it, so the first click expands it and the second collapses
        // it.
        recycler.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, details().visibility)
        assertEquals("Pad 1 details", layOut().text(R.id.text_details))
        recycler.getChildAt(0).performClick()
        assertEquals(View.GONE, details().visibility)
    }
}
