/*
 * Drives DashboardViewModel and LaunchPadsViewModel over real repositories, each test with its own
 * Room file and an API client pointed at a new StandIn, with no UI. The dashboard test checks
 * counts, per-month entries and pie entries. It then checks that changing the year leaves no extra
 * collectors running, and that data is fetched again only when the refresh is forced. The launch
 * pad test checks listing, deleting, a failed fetch and the order of loading states.
 */
package io.github.daltelin.spacexfollower.ui

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import io.github.daltelin.spacexfollower.LAUNCHES
import io.github.daltelin.spacexfollower.StandIn
import io.github.daltelin.spacexfollower.data.local.SpaceDatabase
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import io.github.daltelin.spacexfollower.data.repository.LaunchPadRepository
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository.LaunchYear
import io.github.daltelin.spacexfollower.launch
import io.github.daltelin.spacexfollower.ui.dashboard.DashboardViewModel
import io.github.daltelin.spacexfollower.ui.launch_pads.LaunchPadsViewModel
import io.github.daltelin.spacexfollower.waitFor
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val standIn = StandIn()
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SpaceDatabase::class.java, "vm.db").build()
    private val api = SpaceApi.create(standIn.url)

    @After
    fun close() {
        standIn.close()
        db.close()
    }

    @Test
    fun dashboardShowsTheStandInsLaunchesAndRefetchesOnlyWhenAskedOrOld() {
        val viewModel = DashboardViewModel(LaunchRepository(db, api))
        // The returned Job lets the test wait until the refresh check has finished.
        val first = viewModel.refreshIfDataIsOld()
        // Three status entries are expected: Success, Failure and Upcoming.
        waitFor("launches") { first.isCompleted && viewModel.launchCount.value == 4 && viewModel.statusPieEntries.value?.size == 3 }
        assertEquals(2, viewModel.successCount.value)
        assertEquals(1, viewModel.failureCount.value)
        val months = { viewModel.chartEntries.value!!.map { it.y.toInt() } }
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1), months())
        assertEquals((1..12).toList(), viewModel.chartEntries.value!!.map { it.x.toInt() })
        // The count of child jobs under viewModelScope measures how many coroutines are still
        // running.
        val jobs = { viewModel.viewModelScope.coroutineContext[Job]!!.children.count() }
        val collectors = jobs()
        viewModel.setLaunchesChartYear(LaunchYear.YEAR_2019)
        waitFor("2019") { months() == listOf(0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0) }
        // Going back to the starting count shows that the old year's collector was cancelled
        // rather than left running.
        waitFor("the old year's collector to stop") { jobs() == collectors }
        // Alpha, Beta and Delta fly a Falcon 9 and Gamma a Falcon Heavy, which gives 3 and 1.
        assertEquals(mapOf("Falcon 9" to 3f, "Falcon Heavy" to 1f), viewModel.rocketPieEntries.value!!.associate { it.label to it.value })
        assertEquals(listOf("Success" to 2f, "Failure" to 1f, "Upcoming" to 1f), viewModel.statusPieEntries.value!!.map { it.label to it.value })

        // Only an outcome changes: the upcoming launch has flown.
        standIn.writeLaunches(LAUNCHES.dropLast(1) + launch(4, "Delta", 1606780800, "Falcon 9", true, "Next up"))
        // The data is still fresh, so this call fetches nothing and the count stays at 2.
        val unforced = viewModel.refreshIfDataIsOld()
        waitFor("no fetch") { unforced.isCompleted }
        assertEquals(2, viewModel.successCount.value)
        // A forced fetch reads the rewritten file, where Delta has succeeded, so the successes
        // become 3.
        viewModel.refreshData()
        waitFor("second fetch") { viewModel.successCount.value == 3 && viewModel.failureCount.value == 1 }
        // The Upcoming entry stays in the pie with value 0 instead of being dropped.
        waitFor("status pie") { viewModel.statusPieEntries.value!!.map { it.value } == listOf(3f, 1f, 0f) }
    }

    @Test
    fun launchPadsAreListedDeletedAndAFailedFetchIsReported() {
        val viewModel = LaunchPadsViewModel(LaunchPadRepository(db, api))
        val loading = mutableListOf<Boolean>()
        // Every loading value is recorded so that the order of changes can be checked.
        viewModel.getLaunchPadsLoadingStatus().observeForever { loading += it }
        viewModel.launchPads.observeForever { }
        viewModel.refreshIfLaunchPadsDataOld()
        waitFor("launch pads") { viewModel.launchPads.value?.map { it.location.name } == listOf("Cape", "Vandenberg") }
        // Loading starts false, turns true while fetching and goes false again when the fetch is
        // done.
        assertEquals(listOf(false, true, false), loading)

        viewModel.deleteLaunchPadsData()
        waitFor("deletion") { viewModel.launchPads.value?.isEmpty() == true }

        // With the server stopped, the next forced fetch fails.
        standIn.close()
        viewModel.errorMessage.observeForever { }
        viewModel.refreshLaunchPads()
        waitFor("error") { viewModel.errorMessage.value != null }
        assertTrue(viewModel.errorMessage.value!!.startsWith("Launch pads could not be loaded"))
        // The loading state also returns to false after the failed fetch.
        assertEquals(listOf(false, true, false, true, false), loading)
        viewModel.clearError()
        // clearError takes effect at once, so no wait is needed before this check.
        assertNull(viewModel.errorMessage.value)
    }
}
