/*
 * Fetches all launches and the upcoming ones together, at most once an hour unless forced. The
 * full list goes into an in-memory shared flow, and the upcoming list replaces the rows the launch
 * DAO serves. Each dashboard statistic is a Flow that is recomputed from the latest full list.
 */
package io.github.daltelin.spacexfollower.data.repository

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import io.github.daltelin.spacexfollower.data.local.SpaceDatabase
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.time.Instant
import java.time.ZoneOffset

/**
 * All launches, kept in memory for the dashboard's statistics, and the upcoming ones, stored in
 * upcoming_launches_table for the launch list.
 */
class LaunchRepository(private val database: SpaceDatabase, private val api: SpaceApi) {

    /**
     * The years the dashboard's monthly chart can show; year is matched against each launch's UTC
     * year.
     */
    enum class LaunchYear(val year: Int) {
        YEAR_2019(2019),
        YEAR_2020(2020)
    }

    // Passes on every fetch: Launch equality leaves out launchSuccess, so a StateFlow would drop
    // a fetch whose only change is an outcome.
    private val allLaunches = MutableSharedFlow<List<Launch>>(replay = 1).apply { tryEmit(emptyList()) }
    /**
     * Set only after both requests and the upsert succeed, so a failure leaves the next unforced
     * refresh free to fetch again.
     */
    private var fetchedAt: Long? = null

    val upcomingLaunches: Flow<List<Launch>>
        get() = database.launchDao().getAll()

    /**
     * Fetches the launches when forced, or when they were never fetched or longer ago than
     * [MAX_DATA_AGE_MILLIS]; a failed fetch keeps what was there.
     */
    suspend fun refresh(force: Boolean) {
        // An unforced call made within the hour returns before any request.
        if (!force && isFresh(fetchedAt)) return
        try {
            // If this emit succeeds but the upcoming request or the upsert then fails, the new
            // full list stays while fetchedAt keeps its old value, so the next refresh fetches
            // both again.
            allLaunches.emit(api.launches())
            database.launchDao().upsertAll(api.upcomingLaunches())
            fetchedAt = System.currentTimeMillis()
        } catch (e: Exception) {
            Timber.e(e, "Launches could not be fetched")
        }
    }

    fun launchCount(): Flow<Int> = allLaunches.map { it.size }

    /**
     * launchSuccess is a nullable Boolean, so it is compared with true here and with false in
     * failureCount; launches still null fall into neither count.
     */
    fun successCount(): Flow<Int> = allLaunches.map { launches -> launches.count { it.launchSuccess == true } }

    fun failureCount(): Flow<Int> = allLaunches.map { launches -> launches.count { it.launchSuccess == false } }

    /** Twelve entries: x the month, y the number of launches in that month of the year (UTC). */
    fun launches(year: LaunchYear): Flow<List<Entry>> = allLaunches.map { launches ->
        val perMonth = launches.mapNotNull { it.launchDate }
            .map { Instant.ofEpochSecond(it).atZone(ZoneOffset.UTC) }
            .filter { it.year == year.year }
            .groupingBy { it.monthValue }
            .eachCount()
        (1..12).map { Entry(it.toFloat(), (perMonth[it] ?: 0).toFloat()) }
    }

    /** The number of launches of each rocket. */
    fun chartEntries(): Flow<List<PieEntry>> = allLaunches.map { launches ->
        launches.groupingBy { it.rocket.rocketName }.eachCount().map { (rocket, count) -> PieEntry(count.toFloat(), rocket) }
    }

    /** Launches by outcome; one whose launch_success is null is yet to fly. */
    fun statusPieEntries(): Flow<List<PieEntry>> = allLaunches.map { launches ->
        listOf(true to "Success", false to "Failure", null to "Upcoming")
            .map { (outcome, label) -> PieEntry(launches.count { it.launchSuccess == outcome }.toFloat(), label) }
    }

    companion object {
        /**
         * One hour, 60 × 60 × 1000 = 3,600,000 milliseconds, typed Long to match the clock.
         */
        const val MAX_DATA_AGE_MILLIS = 60 * 60 * 1000L

        /**
         * The check is strictly less than: data fetched 59 minutes ago is fresh, data fetched
         * exactly 60 minutes ago is stale, and a null time is always stale.
         */
        fun isFresh(fetchedAt: Long?): Boolean =
            fetchedAt != null && System.currentTimeMillis() - fetchedAt < MAX_DATA_AGE_MILLIS
    }
}
