/*
 * Shows one upcoming launch, chosen by its position in the list that the navigation argument
 * carries. It reads the repository's upcomingLaunches flow once with first() and fills the text
 * views. It does not keep watching, so a later change appears only when the view is made again.
 */
package io.github.daltelin.spacexfollower.ui.launches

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
 * The upcoming launch at the index that the launch list hands on.
 */
class LaunchesDetailFragment : Fragment(R.layout.fragment_launch_detail) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // itemId holds a list position, not an identifier, so this screen must read the list in
        // the same order as UpcomingLaunchesFragment.
        val index = LaunchesDetailFragmentArgs.fromBundle(requireArguments()).itemId
        viewLifecycleOwner.lifecycleScope.launch {
            // If the list is now shorter than the index, getOrNull returns null and the views stay
            // empty instead of the code throwing.
            val launch = app.launchRepository.upcomingLaunches.first().getOrNull(index) ?: return@launch
            fun show(id: Int, text: String?) {
                view.findViewById<TextView>(id).text = text
            }
            show(R.id.text_flight_number, getString(R.string.flight_number_template, launch.flightNumber))
            show(R.id.text_mission_name, launch.missionName)
            // A null date shows the placeholder string. Otherwise the date is shown in UTC:
            // 1606780800 gives "1 Dec 2020", as MainActivityTest expects.
            show(R.id.text_launch_date, launch.launchDate?.let { DateFormatter.formatUnixDate(it) } ?: getString(R.string.launch_date_null))
            show(R.id.text_launch_site_name, launch.launchSite.siteNameLong)
            show(R.id.text_rocket_name, launch.rocket.rocketName)
            show(R.id.text_details, launch.details)
        }
    }
}
