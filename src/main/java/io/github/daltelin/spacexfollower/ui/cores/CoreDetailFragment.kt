/*
 * Reads the core list from the database once, picks the core at the position given in the
 * navigation arguments and fills the detail texts. Every id shown must exist in
 * fragment_core_detail.
 */
package io.github.daltelin.spacexfollower.ui.cores

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.github.daltelin.spacexfollower.R
import io.github.daltelin.spacexfollower.app
import io.github.daltelin.spacexfollower.util.DateFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The core at the index that the cores list hands on, in the same list.
 */
class CoreDetailFragment : Fragment(R.layout.fragment_core_detail) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is a list position, not a database id: it must index the same order that
        // CoresFragment showed, or a different core is displayed.
        val index = CoreDetailFragmentArgs.fromBundle(requireArguments()).itemId
        viewLifecycleOwner.lifecycleScope.launch {
            // first takes a single emission, so later database changes do not redraw the screen;
            // an index past the end gives null and leaves the texts as laid out.
            val core = app.database.coreDao().getAll().first().getOrNull(index) ?: return@launch
            fun show(id: Int, text: String?) {
                view.findViewById<TextView>(id).text = text
            }
            show(R.id.text_core_name, core.coreSerial)
            // A null block, like a null launch time below, shows its own fallback string instead
            // of a formatted value.
            show(R.id.text_core_block, core.block?.let { getString(R.string.core_block, it) } ?: getString(R.string.core_block_null))
            show(R.id.text_core_status, core.status)
            show(R.id.text_core_desc, core.originalLaunchUnix?.let { DateFormatter.formatUnixDate(it) } ?: getString(R.string.launch_date_null))
            show(R.id.text_core_reused, "Reused: ${core.reuseCount}")
            show(R.id.text_core_rtls_attempts, "RTLS attempts: ${core.rtlsAttempts}")
            show(R.id.text_core_rtls_landings, "RTLS landings: ${core.rtlsLandings}")
            show(R.id.text_core_asds_attempts, "ASDS attempts: ${core.asdsAttempts}")
            show(R.id.text_core_asds_landings, "ASDS landings: ${core.asdsLandings}")
            show(R.id.text_core_water_landing, "Water landing: ${if (core.waterLanding) "yes" else "no"}")
            show(R.id.text_core_details, core.details)
        }
    }
}
