/*
 * Runs the app end to end through MainActivity against a StandIn that serves the data from
 * TestSupport. JUnit makes a new instance for each test, so each test gets its own server. The
 * activity is lazy, so a test can stop the server before the app first fetches. The tests act
 * through clicks and menu items and wait with waitFor. They check the navigation destination of
 * the NavHostFragment and the texts looked up by id.
 */
package io.github.daltelin.spacexfollower

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val standIn = StandIn()
    /**
     * The activity starts only on first use, so
     * launchPadsShowAnErrorWhenTheApiIsDownAndThenClearIt can close the server before it exists.
     */
    private val activity by lazy { startMainActivity() }

    @After
    fun close() = standIn.close()

    /**
     * Returns null while the view is missing, so the waitFor conditions can poll before the screen
     * is built.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun destination() = navHost().navController.currentDestination?.id

    private fun openFromDashboard(button: Int, destination: Int) {
        // The button is found only after the dashboard is inflated, so the code waits for it
        // before clicking.
        waitFor("the dashboard") { activity.findViewById<View>(button) != null }
        activity.findViewById<View>(button).performClick()
        waitFor("destination $destination") { destination() == destination }
    }

    private fun rows(count: Int): RecyclerView {
        // childCount counts only the rows that are laid out, which matches the data while every
        // row fits on screen.
        waitFor("$count rows") { activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == count }
        return activity.findViewById(R.id.recycler_view)
    }

    @Test
    fun dashboardShowsTheStandInsCountsAndItsYearButtonChangesTheMonths() {
        // LAUNCHES holds four launches: Alpha and Gamma succeeded, Beta failed and Delta is
        // upcoming. The status pie fills separately, so the code waits for it too.
        waitFor("counts") { text(R.id.text_number_of_launches) == "Launches: 4" && text(R.id.text_status_pie) != "" }
        assertEquals("Successes: 2", text(R.id.text_success_count))
        assertEquals("Failures: 1", text(R.id.text_failure_count))
        assertEquals("Launches in 2020 by month", text(R.id.text_launches_chart_title))
        // In 2020, Gamma falls in June and Delta in December, which gives 6: 1 and 12: 1.
        assertEquals("1: 0, 2: 0, 3: 0, 4: 0, 5: 0, 6: 1, 7: 0, 8: 0, 9: 0, 10: 0, 11: 0, 12: 1", text(R.id.launches_chart))
        assertEquals("Falcon 9: 3, Falcon Heavy: 1", text(R.id.text_rocket_pie))
        assertEquals("Success: 2, Failure: 1, Upcoming: 1", text(R.id.text_status_pie))
        activity.findViewById<View>(R.id.button_change_chart_year).performClick()
        // Alpha and Beta both launched in March 2019, which gives 3: 2.
        waitFor("2019") { text(R.id.launches_chart) == "1: 0, 2: 0, 3: 2, 4: 0, 5: 0, 6: 0, 7: 0, 8: 0, 9: 0, 10: 0, 11: 0, 12: 0" }
        assertEquals("Launches in 2019 by month", text(R.id.text_launches_chart_title))
    }

    @Test
    fun coresListLeadsToTheTappedCoresDetail() {
        openFromDashboard(R.id.text_label_cores, R.id.cores_dest)
        // Row 1 is B2, the core with every field filled in.
        rows(2).getChildAt(1).performClick()
        waitFor("core detail") { destination() == R.id.core_detail_dest && text(R.id.text_core_name) == "B2" }
        assertEquals("Block 5", text(R.id.text_core_block))
        // The description shows B2's original_launch_unix, 1551398400, as a date.
        assertEquals("1 Mar 2019", text(R.id.text_core_desc))
        assertEquals("ASDS landings: 4", text(R.id.text_core_asds_landings))
        // The true value of water_landing is shown as "yes".
        assertEquals("Water landing: yes", text(R.id.text_core_water_landing))
        assertEquals("Expended", text(R.id.text_core_details))
    }

    @Test
    fun launchesListShowsTheUpcomingOnesAndLeadsToADetail() {
        openFromDashboard(R.id.text_label_launches, R.id.launches_dest)
        // Only Delta is upcoming, so there is a single row: flight 4 on 1606780800.
        val row = rows(1).getChildAt(0)
        assertEquals("Flight #4", row.findViewById<TextView>(R.id.text_flight_number).text.toString())
        assertEquals("1 Dec 2020", row.findViewById<TextView>(R.id.text_launch_date).text.toString())
        row.performClick()
        waitFor("launch detail") { destination() == R.id.launches_detail_dest && text(R.id.text_mission_name) == "Delta" }
        assertEquals("Pad 4", text(R.id.text_launch_site_name))
        assertEquals("Falcon 9", text(R.id.text_rocket_name))
        assertEquals("Next up", text(R.id.text_details))
    }

    @Test
    fun capsulesAreListed() {
        openFromDashboard(R.id.text_label_capsules, R.id.capsules_dest)
        // The capsules screen's root view is a ListView, reached through the nav host's primary
        // navigation fragment. Each item is the text "serial · type · status".
        val list = { navHost().childFragmentManager.primaryNavigationFragment?.view as? ListView }
        waitFor("capsules") { list()?.count == 2 }
        assertEquals("C2 · Dragon 2.0 · active", list()!!.getItemAtPosition(1))
    }

    @Test
    fun launchPadsMenuItemOpensThePadsWhoseRowsExpandOneAtATimeAndWhosePinsOpenAMap() {
        // The menu item's id is the id of the destination it opens.
        shadowOf(activity).clickMenuItem(R.id.launch_pads_dest)
        val row = rows(2).getChildAt(0)
        row.performClick()
        // The first click expands row 0.
        waitFor("details") { rows(2).getChildAt(0).findViewById<View>(R.id.text_details).visibility == View.VISIBLE }
        rows(2).getChildAt(1).performClick()
        // Clicking row 1 expands it and collapses row 0, so only one row is open at a time.
        waitFor("only the second row expanded") {
            (0..1).map { rows(2).getChildAt(it).findViewById<View>(R.id.text_details).visibility } == listOf(View.GONE, View.VISIBLE)
        }
        // The pin click's intent is captured by the shadow activity instead of being started.
        rows(2).getChildAt(0).findViewById<View>(R.id.image_location_pin).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo:28.5,-80.5?q=28.5,-80.5(Cape%20Long)", intent.dataString)
    }

    @Test
    fun launchPadsShowAnErrorWhenTheApiIsDownAndThenClearIt() {
        // The server stops before the lazy activity is created, so the first fetch fails.
        standIn.close()
        shadowOf(activity).clickMenuItem(R.id.launch_pads_dest)
        waitFor("error") { ShadowToast.getTextOfLatestToast()?.startsWith("Launch pads could not be loaded") == true }
        // The toast was shown, which means the fragment called clearError. This checks that the
        // clearing reaches the repository's own errorMessage.
        assertNull((activity.application as App).launchPadRepository.errorMessage.value)
        // The progress circle is hidden again after a failed load.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_circular).visibility)
    }
}
