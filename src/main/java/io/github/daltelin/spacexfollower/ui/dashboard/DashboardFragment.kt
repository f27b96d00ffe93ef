/*
 * Creates its ViewModel from the app's LaunchRepository, calls refreshIfDataIsOld, and binds each
 * LiveData to a text view for the life of the view. A button switches the chart between the two
 * LaunchYear values, three labels navigate to other screens, and a Refresh menu item calls
 * refreshData.
 */
package io.github.daltelin.spacexfollower.ui.dashboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.data.PieEntry
import io.github.daltelin.spacexfollower.R
import io.github.daltelin.spacexfollower.app
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository.LaunchYear
import io.github.daltelin.spacexfollower.ui.ViewModelFactory

/**
 * Launch statistics as text: the counts, the monthly launches of the chart year and the two pies.
 */
class DashboardFragment : Fragment(R.layout.fragment_dashboard) {
    private lateinit var viewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        // ViewModelProvider keeps the model across configuration changes, so the lambda runs only
        // when this fragment has no model yet.
        viewModel = ViewModelProvider(this, ViewModelFactory { DashboardViewModel(app.launchRepository) })
            .get(DashboardViewModel::class.java)
        // This runs on every onCreate, including after a rotation, when the kept model is reused.
        viewModel.refreshIfDataIsOld()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show(R.id.text_number_of_launches, viewModel.launchCount) { getString(R.string.launch_count, it) }
        show(R.id.text_success_count, viewModel.successCount) { getString(R.string.success_count, it) }
        show(R.id.text_failure_count, viewModel.failureCount) { getString(R.string.failure_count, it) }
        show(R.id.text_launches_chart_title, viewModel.launchesChartYear) { getString(R.string.launches_in_year, it.year) }
        // Each entry becomes month: count; for example, no January launches and three in February
        // give 1: 0, 2: 3.
        show(R.id.launches_chart, viewModel.chartEntries) { entries ->
            entries.joinToString { "${it.x.toInt()}: ${it.y.toInt()}" }
        }
        val pieText = { entries: List<PieEntry> -> entries.joinToString { "${it.label}: ${it.value.toInt()}" } }
        show(R.id.text_rocket_pie, viewModel.rocketPieEntries, pieText)
        show(R.id.text_status_pie, viewModel.statusPieEntries, pieText)
        view.findViewById<View>(R.id.button_change_chart_year).setOnClickListener {
            // Any value other than YEAR_2020, null included, switches to YEAR_2020, so the first
            // press from an unset year shows 2020.
            viewModel.setLaunchesChartYear(
                if (viewModel.launchesChartYear.value == LaunchYear.YEAR_2020) LaunchYear.YEAR_2019 else LaunchYear.YEAR_2020
            )
        }
        // The Java class's static Companion field; in a call chain Kotlin would read the nested class.
        val directions: DashboardFragmentDirections.Companion = DashboardFragmentDirections.Companion
        navigateOnClick(R.id.text_label_cores, directions.actionDashboardDestToCoresDest())
        navigateOnClick(R.id.text_label_launches, directions.actionDashboardDestToLaunchesDest())
        navigateOnClick(R.id.text_label_capsules, directions.actionDashboardDestToCapsulesDest())
    }

    /**
     * Observing with the view's lifecycle removes the observer along with the view, so a recreated
     * view does not get a second one. Because it uses requireView, this may only be called once
     * the view exists.
     */
    private fun <T> show(textId: Int, data: LiveData<T>, text: (T) -> String) {
        val textView = requireView().findViewById<TextView>(textId)
        data.observe(viewLifecycleOwner) { textView.text = text(it) }
    }

    private fun navigateOnClick(buttonId: Int, directions: NavDirections) {
        requireView().findViewById<View>(buttonId).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(directions)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.action_refresh, Menu.NONE, R.string.refresh)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handling; returning true marks the refresh item as
        // handled.
        if (item.itemId != R.id.action_refresh) return super.onOptionsItemSelected(item)
        viewModel.refreshData()
        return true
    }
}
