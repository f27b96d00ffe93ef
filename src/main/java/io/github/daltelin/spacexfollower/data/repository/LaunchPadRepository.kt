/*
 * Serves launch pads from Room and refreshes them from the API at most once an hour unless forced.
 * It reports progress through loading and failures through errorMessage, and it shares
 * LaunchRepository's freshness rule.
 */
package io.github.daltelin.spacexfollower.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.github.daltelin.spacexfollower.data.local.SpaceDatabase
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import kotlinx.coroutines.flow.Flow

/**
 * The launch pads, cached in launch_pads_table and refreshed from the API. Its members are called
 * on the main thread.
 */
class LaunchPadRepository(private val database: SpaceDatabase, private val api: SpaceApi) {

    val launchPads: Flow<List<LaunchPad>>
        get() = database.launchPadDao().getAll()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    val errorMessage = MutableLiveData<String>()

    /**
     * Null until the first successful fetch, so every refresh fetches until one succeeds.
     */
    private var fetchedAt: Long? = null

    suspend fun refreshLaunchPads(force: Boolean) {
        if (!force && LaunchRepository.isFresh(fetchedAt)) return
        _loading.value = true
        try {
            database.launchPadDao().upsertAll(api.launchPads())
            fetchedAt = System.currentTimeMillis()
        } catch (e: Exception) {
            // fetchedAt keeps its old value, so the next unforced call tries again once the data
            // is stale, or at once if nothing was ever fetched. The rows already stored stay.
            errorMessage.value = "Launch pads could not be loaded: ${e.message}"
        } finally {
            _loading.value = false
        }
    }

    suspend fun deleteLaunchPads() = database.launchPadDao().deleteAll()
}
