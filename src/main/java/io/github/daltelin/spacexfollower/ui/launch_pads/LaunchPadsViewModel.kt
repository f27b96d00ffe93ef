/*
 * Exposes launch pad data to the UI. A coroutine started at construction copies each list from the
 * repository's flow into LiveData, while loading and error state come straight from the
 * repository's own LiveData. The refresh and delete methods each start a coroutine in
 * viewModelScope and return its Job.
 */
package io.github.daltelin.spacexfollower.ui.launch_pads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.daltelin.spacexfollower.data.repository.LaunchPadRepository
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LaunchPadsViewModel(
    private val repository: LaunchPadRepository
) : ViewModel() {

    private val _launchPads = MutableLiveData<List<LaunchPad>>()
    val launchPads: LiveData<List<LaunchPad>> get() = _launchPads

    private val isLoading: LiveData<Boolean> by lazy { repository.loading }

    /**
     * The repository's MutableLiveData object itself is held here, so clearError writes null into
     * state the repository shares.
     */
    private val _errorMessage: MutableLiveData<String> = repository.errorMessage
    val errorMessage: LiveData<String> get() = _errorMessage
    fun clearError() {
        _errorMessage.value = null
    }

    init {
        // Collected off the main thread, so values are posted
        viewModelScope.launch(Dispatchers.IO) {
            repository.launchPads.collect {
                _launchPads.postValue(it)
            }
        }
    }

    fun getLaunchPadsLoadingStatus(): LiveData<Boolean> = isLoading

    fun deleteLaunchPadsData(): Job = viewModelScope.launch {
        repository.deleteLaunchPads()
    }

    /**
     * Passes false where refreshLaunchPads passes true; the repository decides what the flag
     * changes.
     */
    fun refreshIfLaunchPadsDataOld(): Job = viewModelScope.launch {
        repository.refreshLaunchPads(false)
    }

    fun refreshLaunchPads(): Job = viewModelScope.launch {
        repository.refreshLaunchPads(true)
    }


}
