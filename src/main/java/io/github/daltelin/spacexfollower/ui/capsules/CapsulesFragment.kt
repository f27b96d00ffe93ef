/*
 * Shows capsules from the database in a plain list and fetches them from the API into the database
 * each time the view is created. The list follows the database, so fetched rows appear once the
 * upsert lands.
 */
package io.github.daltelin.spacexfollower.ui.capsules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.github.daltelin.spacexfollower.app
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The capsules, a line each: serial, type and status.
 */
class CapsulesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        (view as ListView).adapter = adapter
        val dao = app.database.capsuleDao()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view is destroyed and rebuilds the whole list each time the stored
            // rows are emitted.
            dao.getAll().collect { capsules ->
                adapter.clear()
                adapter.addAll(capsules.map { "${it.capsuleSerial} · ${it.type} · ${it.status}" })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // There is no freshness check, so every new view fetches again; a failure is only
                // logged, and the stored rows stay on screen.
                dao.upsertAll(app.api.capsules())
            } catch (e: Exception) {
                Timber.e(e, "Capsules could not be fetched")
            }
        }
    }
}
