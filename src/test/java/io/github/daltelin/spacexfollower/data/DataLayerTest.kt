/*
 * Checks the Room DAOs against a real file database, and Gson parsing of the JSON from TestSupport
 * into models. The first test writes, reads and replaces each table, then clears them all. The
 * second compares parsed models with ones built by hand, through data class equality. Each test
 * instance builds its own database and closes it afterwards.
 */
package io.github.daltelin.spacexfollower.data

import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.daltelin.spacexfollower.CAPSULES
import io.github.daltelin.spacexfollower.CORES
import io.github.daltelin.spacexfollower.LAUNCHES
import io.github.daltelin.spacexfollower.LAUNCH_PADS
import io.github.daltelin.spacexfollower.data.local.SpaceDatabase
import io.github.daltelin.spacexfollower.data.local.model.Capsule
import io.github.daltelin.spacexfollower.data.local.model.Company
import io.github.daltelin.spacexfollower.data.local.model.Core
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SpaceDatabase::class.java, "test.db").build()

    private val company = """{"name":"Space Co","founder":"F","founded":2002,"employees":7000,"vehicles":3,
        "launch_sites":3,"test_sites":1,"ceo":"A","cto":"B","coo":"C","cto_propulsion":"D","valuation":27500000000,
        "headquarters":{"address":"1 Rocket Road","city":"Hawthorne","state":"California"},"summary":"Builds rockets"}"""

    /**
     * The anonymous TypeToken keeps the full reified type. Without it, List<Core> would parse into
     * a list of maps, not Core objects.
     */
    private inline fun <reified T> parse(json: String): T = Gson().fromJson(json, object : TypeToken<T>() {}.type)

    /** Models compared without the _id that the database generates. */
    private fun withoutId(models: List<Any>) = models.map { it.toString().replace(Regex("_id=\\d+"), "") }

    @After
    fun close() = db.close()

    @Test
    fun eachDaoWritesReadsAndReplacesItsTable() = runBlocking {
        val cores = parse<List<Core>>(CORES)
        db.coreDao().insert(cores)
        val storedCores = db.coreDao().getAll().first()
        // Every core read from JSON has id 0; each row gets its own id and keeps all else.
        assertEquals(listOf(1L, 2L), storedCores.map { it.id })
        assertEquals(withoutId(cores), withoutId(storedCores))
        // After upsertAll with only B2, the table holds only B2, so upsertAll replaces the table's
        // contents rather than merging into them.
        db.coreDao().upsertAll(cores.subList(1, 2))
        assertEquals(withoutId(cores.subList(1, 2)), withoutId(db.coreDao().getAll().first()))

        val capsules = parse<List<Capsule>>(CAPSULES)
        db.capsuleDao().upsertAll(capsules)
        // Upserting the same capsules twice still leaves one row for each.
        db.capsuleDao().upsertAll(capsules)
        assertEquals(withoutId(capsules), withoutId(db.capsuleDao().getAll().first()))

        val launches = parse<List<Launch>>("[${LAUNCHES.joinToString()}]")
        db.launchDao().upsertAll(launches)
        assertEquals(launches, db.launchDao().getAll().first())
        // Only Delta is left after this, so launches are replaced in the same way.
        db.launchDao().upsertAll(launches.subList(3, 4))
        assertEquals(launches.subList(3, 4), db.launchDao().getAll().first())

        val pads = parse<List<LaunchPad>>(LAUNCH_PADS)
        db.launchPadDao().upsertAll(pads)
        assertEquals(pads, db.launchPadDao().getAll().first())

        // An empty company table reads as null, not as an error.
        assertNull(db.companyDao().getAll().first())
        db.companyDao().upsertAll(parse<Company>(company))
        assertEquals(parse<Company>(company), db.companyDao().getAll().first())

        // Room refuses clearAllTables on the main thread, which a Robolectric test runs on.
        Thread { db.clearAllTables() }.apply { start() }.join()
        // The four list tables are summed, so one zero proves that all of them are empty.
        assertEquals(0, db.coreDao().getAll().first().size + db.capsuleDao().getAll().first().size +
                db.launchDao().getAll().first().size + db.launchPadDao().getAll().first().size)
        assertNull(db.companyDao().getAll().first())
    }

    @Test
    fun modelsParsedFromApiJsonEqualBuiltOnes() {
        // Gson reads untyped JSON numbers as Double, so the mission's flight compares as 1.0
        // inside the map.
        assertEquals(
            Core(0, "B2", 5, "lost", null, 1551398400, listOf(mapOf("name" to "Alpha", "flight" to 1.0)), 3, 2, 1, 4, 4, true, "Expended"),
            parse<List<Core>>(CORES)[1]
        )
        // Fields missing from the capsule JSON parse to null.
        assertEquals(
            Capsule(0, "C2", "dragon2", "active", null, null, listOf(), 0, "Dragon 2.0", null, 0),
            parse<List<Capsule>>(CAPSULES)[1]
        )
        // The id comes from the JSON here, unlike for cores and capsules.
        assertEquals(
            LaunchPad(2, "active", LaunchPad.Location("Vandenberg", "Florida", 28.5, -80.5), listOf("Falcon 9"), 2, 1, null,
                "Pad 2 details", "s2", "Vandenberg Long"),
            parse<List<LaunchPad>>(LAUNCH_PADS)[1]
        )
        val launch = parse<Launch>(LAUNCHES[3])
        assertEquals(
            Launch(4, "Delta", listOf("m4"), 1606780800, false, Launch.LaunchSite("Pad 4"), Launch.Rocket("Falcon 9"),
                Launch.Patch(null), "Next up"),
            launch
        )
        // An upcoming launch's success stays null. It must not become false, which would mark it
        // as Beta's failure.
        assertNull(launch.launchSuccess)
        assertEquals(false, parse<Launch>(LAUNCHES[1]).launchSuccess)
        assertEquals("Hawthorne", parse<Company>(company).headquarters.city)
    }
}
