/*
 * Exposes dashboard statistics to the UI as read-only LiveData fed by repository flows. On
 * construction it starts one coroutine per statistic on the IO dispatcher. Each coroutine collects
 * its flow for the life of the ViewModel and posts every emission into a private MutableLiveData.
 * Only the launches collection is kept as a Job, so that picking a new chart year can cancel it
 * and restart it for that year.
 */
package io.github.daltelin.spacexfollower.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository
import timber.log.Timber
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository.LaunchYear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DashboardViewModel(private val launchRepository: LaunchRepository) :
    ViewModel() {

    private val _chartEntries = MutableLiveData<List<Entry>>()
    /**
     * Selected chart year, starting at YEAR_2020; loadLaunches reads it each time the collection
     * starts.
     */
    private val _launchesChartYear = MutableLiveData<LaunchYear>(LaunchYear.YEAR_2020)
    private val _launchCount = MutableLiveData<Int>()
    private val _successCount = MutableLiveData<Int>()
    private val _failureCount = MutableLiveData<Int>()
    private val _rocketPieEntries = MutableLiveData<List<PieEntry>>()
    private val _statusPieEntries = MutableLiveData<List<PieEntry>>()
    /**
     * Replaced on every year change, so only one year's flow posts to chartEntries at a time.
     */
    private var launchesJob: Job? = null

    val chartEntries: LiveData<List<Entry>>
        get() = _chartEntries
    val successCount: LiveData<Int>
        get() = _successCount
    val failureCount: LiveData<Int>
        get() = _failureCount
    val launchCount: LiveData<Int>
        get() = _launchCount
    val rocketPieEntries: LiveData<List<PieEntry>>
        get() = _rocketPieEntries
    val statusPieEntries: LiveData<List<PieEntry>>
        get() = _statusPieEntries
    val launchesChartYear: LiveData<LaunchYear>
        get() = _launchesChartYear

    init {
        // Collectors run on IO, so updates use postValue; assigning value directly needs the main
        // thread.
        launchesJob = viewModelScope.launch(Dispatchers.IO) {
            loadLaunches()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadRocketPieEntries()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadStatusPieEntries()
        }
        viewModelScope.launch(Dispatchers.IO) {
            launchRepository.launchCount().collect {
                _launchCount.postValue(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            launchRepository.successCount().collect {
                _successCount.postValue(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            launchRepository.failureCount().collect {
                _failureCount.postValue(it)
            }
        }
    }

    /**
     * Both refresh methods differ only in the flag passed to refresh; new data reaches the UI
     * through the collectors started in init.
     */
    fun refreshData() = viewModelScope.launch {
        launchRepository.refresh(true)
    }

    fun refreshIfDataIsOld() = viewModelScope.launch {
        launchRepository.refresh(false)
    }

    fun setLaunchesChartYear(yearToShowInChart: LaunchYear) {
        // Set before restarting because loadLaunches reads the year from here; assigning value
        // means this must run on the main thread.
        _launchesChartYear.value = yearToShowInChart
        // Cancelling first keeps the previous year's flow from posting stale entries.
        launchesJob?.cancel()
        launchesJob = viewModelScope.launch(Dispatchers.IO) {
            loadLaunches()
        }
    }

    private suspend fun loadRocketPieEntries() {
        launchRepository.chartEntries().collect {
            _rocketPieEntries.postValue(it)
        }
    }

    private suspend fun loadStatusPieEntries() {
        launchRepository.statusPieEntries().collect {
            _statusPieEntries.postValue(it)
        }
    }

    private suspend fun loadLaunches() {
        // YEAR_2019 applies only when no year is set.
        val year = _launchesChartYear.value ?: LaunchYear.YEAR_2019
        launchRepository.launches(year).collect {
            Timber.d("launches: $it")
            _chartEntries.postValue(it)
        }
    }
}
