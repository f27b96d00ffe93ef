/*
 * Shared fixtures for the tests. They include JSON builders and strings shaped like the API's
 * responses, a StandIn that writes them as files into a temporary folder and serves them through
 * ApiStandIn, a polling waitFor, and helpers that start Picasso and MainActivity under
 * Robolectric. Making a StandIn sets the API URL system property, so each new one redirects the
 * app to itself.
 */
package io.github.daltelin.spacexfollower

import android.os.Looper
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Launches over 2019 and 2020: two successes, a failure and one upcoming; two rockets. */
fun launch(number: Int, name: String, date: Long?, rocket: String, success: Boolean?, details: String? = null) =
    """{"flight_number":$number,"mission_name":"$name","mission_id":["m$number"],"upcoming":${success == null},
    "launch_date_unix":$date,"is_tentative":false,"rocket":{"rocket_name":"$rocket"},
    "launch_site":{"site_name_long":"Pad $number"},"launch_success":$success,"links":{"mission_patch_small":null},
    "details":${details?.let { "\"$it\"" }}}"""

/**
 * A launch counts as upcoming exactly when success is null. MainActivityTest relies on these
 * dates: Alpha on 1 Mar 2019, Beta in March 2019, Gamma in June 2020 and Delta on 1 Dec 2020. Only
 * Delta has details.
 */
val LAUNCHES = listOf(
    launch(1, "Alpha", 1551398400, "Falcon 9", true),
    launch(2, "Beta", 1552608000, "Falcon 9", false),
    launch(3, "Gamma", 1590969600, "Falcon Heavy", true),
    launch(4, "Delta", 1606780800, "Falcon 9", null, "Next up")
)

/**
 * B1 has null block and date, while B2 has every field set. Neither carries an id, so the parsed
 * cores have id 0 until the database assigns one.
 */
const val CORES = """[{"core_serial":"B1","block":null,"status":"active","original_launch_unix":null,"missions":[],
"reuse_count":1,"rtls_attempts":0,"rtls_landings":0,"asds_attempts":0,"asds_landings":0,"water_landing":false},
{"core_serial":"B2","block":5,"status":"lost","original_launch_unix":1551398400,"missions":[{"name":"Alpha","flight":1.0}],
"reuse_count":3,"rtls_attempts":2,"rtls_landings":1,"asds_attempts":4,"asds_landings":4,"water_landing":true,"details":"Expended"}]"""

const val CAPSULES = """[{"capsule_serial":"C1","capsule_id":"dragon1","status":"retired","missions":[],"landings":1,
"type":"Dragon 1.0","reuse_count":0},{"capsule_serial":"C2","capsule_id":"dragon2","status":"active","missions":[],
"landings":0,"type":"Dragon 2.0","reuse_count":0}]"""

/**
 * Every pad shares the same coordinates. attempted_launches equals the id, which DataLayerTest's
 * expected LaunchPad repeats.
 */
fun launchPad(id: Int, name: String) = """{"id":$id,"status":"active","location":{"name":"$name","region":"Florida",
"latitude":28.5,"longitude":-80.5},"vehicles_launched":["Falcon 9"],"attempted_launches":$id,"successful_launches":1,
"details":"Pad $id details","site_id":"s$id","site_name_long":"$name Long"}"""

val LAUNCH_PADS = "[${launchPad(1, "Cape")},${launchPad(2, "Vandenberg")}]"

/** The stand-in on 127.0.0.1 serving a folder of the test's data; the app's API setting points at it. */
class StandIn(launches: List<String> = LAUNCHES) : AutoCloseable {
    /**
     * Each StandIn gets its own temporary folder, so tests do not share files.
     */
    val folder: File = Files.createTempDirectory("api").toFile()
    private val server: HttpServer

    init {
        writeLaunches(launches)
        File(folder, "cores.json").writeText(CORES)
        File(folder, "capsules.json").writeText(CAPSULES)
        File(folder, "launchpads.json").writeText(LAUNCH_PADS)
        // Port 0 lets the system pick a free port, and url reads back the port actually bound.
        server = ApiStandIn.start(0, folder.toPath())
        // The property is set only after the server is up, so url already has the real port.
        System.setProperty(SpaceApi.BASE_URL_PROPERTY, url)
    }

    val url get() = "http://127.0.0.1:${server.address.port}/"

    /**
     * joinToString uses ", " between items, which gives a valid JSON array. ViewModelsTest relies
     * on a later fetch reading the rewritten file.
     */
    fun writeLaunches(launches: List<String>) = File(folder, "launches.json").writeText("[${launches.joinToString()}]")

    /** Stops serving; the setting keeps pointing at the closed port. */
    override fun close() = server.stop(0)
}

/** Runs the main looper until [condition] holds, while the app's background work goes on. */
fun waitFor(what: String, condition: () -> Boolean) {
    // The deadline is ten seconds of wall-clock time.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // idleFor moves Robolectric's main looper clock on and runs the main-thread tasks now due,
        // such as LiveData updates. Background threads run in real time, so the loop also sleeps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        // When the time is up, check throws IllegalStateException and the message names what was
        // awaited.
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** Robolectric creates none of the manifest's providers, so Picasso's is made here, as Android would. */
fun startPicasso() {
    // The provider is registered under the authority that the app's PicassoProvider uses.
    Robolectric.setupContentProvider(PicassoProvider::class.java, "io.github.daltelin.spacexfollower.com.squareup.picasso")
}

/** Starts MainActivity as Android does. */
fun startMainActivity(): MainActivity {
    // Picasso must exist before setup, because views bound during setup may load images.
    startPicasso()
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
