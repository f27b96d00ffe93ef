/*
 * Holds the single integer itemId argument for the launch detail destination. It is built either
 * directly or from a Bundle through the Companion's fromBundle, where a missing key falls back to
 * 0. Equality and hashing depend only on itemId.
 */
package io.github.daltelin.spacexfollower.ui.launches;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchesDetailFragmentArgs implements NavArgs {

    /**
     * A singleton that holds the Bundle parsing. The static fromBundle just delegates to it.
     */
    public static final LaunchesDetailFragmentArgs.Companion Companion =
            new LaunchesDetailFragmentArgs.Companion();
    private final int itemId;
    public static final LaunchesDetailFragmentArgs fromBundle( @NotNull Bundle bundle ) {
        return LaunchesDetailFragmentArgs.Companion.fromBundle( bundle );
    }
    public LaunchesDetailFragmentArgs( int itemId ) {
        this.itemId = itemId;
    }

    /**
     * Defaults itemId to 0, the same value fromBundle uses when the key is absent.
     */
    public LaunchesDetailFragmentArgs() {
        this( 0 );
    }

    public final int getItemId() {
        return this.itemId;
    }

    /**
     * Two instances are equal exactly when their itemId values match. hashCode returns itemId,
     * which keeps it consistent with equals.
     */
    public final boolean equals( @Nullable Object other ) {
        if ( this != other ) {
            if ( other instanceof LaunchesDetailFragmentArgs ) {
                LaunchesDetailFragmentArgs that = (LaunchesDetailFragmentArgs) other;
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
        return "LaunchesDetailFragmentArgs(itemId=" + this.itemId + ")";
    }


    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final LaunchesDetailFragmentArgs fromBundle( @NotNull Bundle bundle ) {
            // Sets the class loader before reading from the bundle.
            bundle.setClassLoader( LaunchesDetailFragmentArgs.class.getClassLoader() );
            // A bundle without "itemId" gives 0 rather than failing.
            int itemId = 0;
            if ( bundle.containsKey( "itemId" ) ) {
                itemId = bundle.getInt( "itemId" );
            }
            return new LaunchesDetailFragmentArgs( itemId );
        }
    }
}
