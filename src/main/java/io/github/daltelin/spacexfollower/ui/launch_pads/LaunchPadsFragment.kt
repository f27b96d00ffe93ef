/*
 * Shows the stored launch pads in a list, with a progress circle while they load, a toast for each
 * error and a menu to refresh or delete them. The view model is made once in onCreate, from a
 * factory over the app's launchPadRepository, so it outlives view recreation. onViewCreated ties
 * every observer to viewLifecycleOwner, so the observers stop when the view is destroyed. Each new
 * view ends by fetching only if the stored data is old. The menu either forces a fetch or clears
 * the stored pads.
 */
package io.github.daltelin.spacexfollower.ui.launch_pads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.daltelin.spacexfollower.R
import io.github.daltelin.spacexfollower.app
import io.github.daltelin.spacexfollower.ui.ViewModelFactory

class LaunchPadsFragment : Fragment(R.layout.fragment_list) {
    private lateinit var viewModel: LaunchPadsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the refresh and delete items
        // never appear.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, ViewModelFactory { LaunchPadsViewModel(app.launchPadRepository) })
            .get(LaunchPadsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap on a pin opens the pad's location in a map app, labelled with the pad's name.
        val adapter = LaunchPadsAdapter { (latitude, longitude, label) ->
            val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(label)})")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.launchPads.observe(viewLifecycleOwner) { adapter.setLaunchPads(it) }
        val progress = view.findViewById<View>(R.id.progress_circular)
        viewModel.getLaunchPadsLoadingStatus().observe(viewLifecycleOwner) {
            progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The cleared value also reaches this observer, so the null check keeps a toast from
            // showing for it.
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                // The message is cleared once it has been shown, so a view recreated later does
                // not toast the same error again.
                viewModel.clearError()
            }
        }
        // This runs on every view creation, so returning to the screen fetches only when the data
        // is old.
        viewModel.refreshIfLaunchPadsDataOld()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.action_refresh, Menu.NONE, R.string.refresh)
        menu.add(Menu.NONE, R.id.action_delete, Menu.NONE, R.string.delete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> viewModel.refreshLaunchPads()
            R.id.action_delete -> viewModel.deleteLaunchPadsData()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the two items as handled; any other item goes to the default
        // handling.
        return true
    }
}
