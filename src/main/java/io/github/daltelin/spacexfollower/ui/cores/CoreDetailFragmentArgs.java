/*
 * Carries the single integer argument, itemId, that the core detail screen receives. An instance
 * is either built directly or read back from a navigation Bundle through fromBundle, which
 * delegates to the Companion. Equality and hashing depend only on itemId, so two instances with
 * the same id compare equal.
 */
package io.github.daltelin.spacexfollower.ui.cores;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoreDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int itemId;

    public CoreDetailFragmentArgs() {
        this(0, 1, null);
    }

    public CoreDetailFragmentArgs(int itemId) {
        this.itemId = itemId;
    }

    /**
     * When bit 1 of mask is set, the passed itemId is ignored and 0 is used instead; the
     * no-argument constructor passes mask 1, so it always yields itemId 0.
     */
    public /* synthetic */ CoreDetailFragmentArgs(int itemId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : itemId);
    }

    public static final CoreDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final int getItemId() {
        return this.itemId;
    }

    @Override
    public int hashCode() {
        return this.itemId;
    }

    @Override
    public String toString() {
        return "CoreDetailFragmentArgs(itemId=" + this.itemId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CoreDetailFragmentArgs) && this.itemId == ((CoreDetailFragmentArgs) obj).itemId;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CoreDetailFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(CoreDetailFragmentArgs.class.getClassLoader());
            // A bundle without an "itemId" key produces args with itemId 0, the same value the
            // no-argument constructor gives.
            return new CoreDetailFragmentArgs(bundle.containsKey("itemId") ? bundle.getInt("itemId") : 0);
        }
    }
}
