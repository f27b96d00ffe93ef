/*
 * Supplies the three navigation actions out of the dashboard, to the cores, launches and capsules
 * destinations. Each Companion method returns an ActionOnlyNavDirections that carries only its
 * action id, so none of these destinations receives arguments from the dashboard.
 */
package io.github.daltelin.spacexfollower.ui.dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.github.daltelin.spacexfollower.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call creates a new directions object; the action id is the only thing that differs
         * among the three methods.
         */
        public final NavDirections actionDashboardDestToCoresDest() {
            return new ActionOnlyNavDirections(R.id.action_dashboard_dest_to_cores_dest);
        }

        public final NavDirections actionDashboardDestToLaunchesDest() {
            return new ActionOnlyNavDirections(R.id.action_dashboard_dest_to_launches_dest);
        }

        public final NavDirections actionDashboardDestToCapsulesDest() {
            return new ActionOnlyNavDirections(R.id.action_dashboard_dest_to_capsules_dest);
        }
    }
}
