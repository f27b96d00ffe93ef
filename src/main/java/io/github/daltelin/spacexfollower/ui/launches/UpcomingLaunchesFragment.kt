/*
 * Lists the upcoming launches and opens LaunchesDetailFragment with the position of the tapped
 * row. Two coroutines run in the view's lifecycle scope. One collects the repository flow into the
 * adapter for as long as the view lives. The other asks the repository to refresh.
 */
package io.github.daltelin.spacexfollower.ui.launches

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.daltelin.spacexfollower.R
import io.github.daltelin.spacexfollower.app
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UpcomingLaunchesFragment : Fragment(R.layout.fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val directions: UpcomingLaunchesFragmentDirections.Companion = UpcomingLaunchesFragmentDirections.Companion
        // Only the row position is passed on, and the detail screen looks the launch up again by
        // that index.
        val adapter = LaunchesAdapter { position, _ ->
            NavHostFragment.findNavController(this).navigate(directions.actionToUpcomingLaunchesDetail(position))
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val repository = app.launchRepository
        viewLifecycleOwner.lifecycleScope.launch { repository.upcomingLaunches.collect { adapter.setLaunches(it) } }
        // The refresh needs its own coroutine because collect on the line above stays suspended
        // for the whole life of the view.
        viewLifecycleOwner.lifecycleScope.launch { repository.refresh(false) }
    }
}
