/*
 * Builds the navigation action that leads from the cores list to the core detail screen.
 * actionCoresDestToCoresDetailFragment wraps an itemId in a NavDirections whose action id is
 * action_cores_dest_to_coresDetailFragment. Its argument bundle holds that id under "itemId", the
 * key that CoreDetailFragmentArgs.fromBundle reads.
 */
package io.github.daltelin.spacexfollower.ui.cores;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.github.daltelin.spacexfollower.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoresFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionCoresDestToCoresDetailFragment(int itemId) {
            return new ActionCoresDestToCoresDetailFragment(itemId);
        }
    }

    private static final class ActionCoresDestToCoresDetailFragment implements NavDirections {
        private final int itemId;

        public ActionCoresDestToCoresDetailFragment() {
            this(0, 1, null);
        }

        public ActionCoresDestToCoresDetailFragment(int itemId) {
            this.itemId = itemId;
        }

        /**
         * Bit 1 of mask replaces itemId with the default 0; the no-argument constructor passes
         * mask 1.
         */
        public /* synthetic */ ActionCoresDestToCoresDetailFragment(int itemId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : itemId);
        }

        @Override
        public int getActionId() {
            return R.id.action_cores_dest_to_coresDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new bundle is built on each call, and itemId is always written, even when it is 0.
            Bundle bundle = new Bundle();
            bundle.putInt("itemId", this.itemId);
            return bundle;
        }

        @Override
        public int hashCode() {
            // The action id is fixed, so hashing and equality compare only itemId.
            return this.itemId;
        }

        @Override
        public String toString() {
            return "ActionCoresDestToCoresDetailFragment(itemId=" + this.itemId + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ActionCoresDestToCoresDetailFragment) && this.itemId == ((ActionCoresDestToCoresDetailFragment) obj).itemId;
            }
            return true;
        }
    }
}
