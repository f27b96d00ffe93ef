/*
 * Builds the navigation action from the upcoming launches screen to the launch detail screen.
 * Companion.actionToUpcomingLaunchesDetail wraps the given itemId in a private NavDirections. That
 * object supplies the fixed action id and a Bundle holding the id.
 * LaunchesDetailFragmentArgs.fromBundle reads the id back under the same key.
 */
package io.github.daltelin.spacexfollower.ui.launches;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.github.daltelin.spacexfollower.R;

public final class UpcomingLaunchesFragmentDirections {

    public static final UpcomingLaunchesFragmentDirections.Companion Companion =
            new UpcomingLaunchesFragmentDirections.Companion();


    /**
     * Pairs one itemId with the action id, which is fixed in the constructor. Callers only see it
     * as NavDirections.
     */
    private static final class ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment implements NavDirections {
        private final int itemId;
        private final int actionId;

        @NotNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call. The "itemId" key must match the key
            // LaunchesDetailFragmentArgs.fromBundle reads.
            Bundle arguments = new Bundle();
            arguments.putInt( "itemId", this.itemId );
            return arguments;
        }

        public int getActionId() {
            return this.actionId;
        }

        public ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment( int itemId ) {
            this.itemId = itemId;
            this.actionId = R.id.action_upcoming_launches_dest_to_upcomingLaunchesDetailFragment;
        }

        public ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment() {
            // Defaults itemId to 0.
            this( 0 );
        }


        /**
         * Only itemId is compared, because every instance of this class carries the same action
         * id. hashCode likewise returns itemId.
         */
        public final boolean equals( @Nullable Object other ) {
            if ( this != other ) {
                if ( other instanceof ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment ) {
                    ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment that = (ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment) other;
                    if ( this.itemId == that.itemId ) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final int hashCode() {
            return this.itemId;
        }

        @NotNull
        public final String toString() {
            return "ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment(itemId=" + this.itemId + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the private action type as NavDirections, so this factory is the only way
         * callers can create it.
         */
        @NotNull
        public final NavDirections actionToUpcomingLaunchesDetail( int itemId ) {
            return new ActionUpcomingLaunchesDestToUpcomingLaunchesDetailFragment( itemId );
        }
    }
}
