/*
 * Lists the cores from the database and fetches fresh ones from the API each time the view is
 * created. Tapping a row opens the detail screen and passes it the row's position.
 */
package io.github.daltelin.spacexfollower.ui.cores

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
import timber.log.Timber

class CoresFragment : Fragment(R.layout.fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val directions: CoresFragmentDirections.Companion = CoresFragmentDirections.Companion
        // The second click argument is ignored and only the position is passed, so the detail
        // screen relies on the list keeping the same order.
        val adapter = CoresAdapter { position, _ ->
            NavHostFragment.findNavController(this).navigate(directions.actionCoresDestToCoresDetailFragment(position))
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val dao = app.database.coreDao()
        viewLifecycleOwner.lifecycleScope.launch { dao.getAll().collect { adapter.setCores(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A failed fetch is only logged and the collector above keeps showing the stored
                // rows; a successful fetch reaches the collector through the DAO flow.
                dao.upsertAll(app.api.cores())
            } catch (e: Exception) {
                Timber.e(e, "Cores could not be fetched")
            }
        }
    }
}
