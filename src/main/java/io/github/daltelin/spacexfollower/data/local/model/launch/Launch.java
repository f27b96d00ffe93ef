/*
 * Holds one launch as Gson reads it from the launches endpoints. The same type serves as the full
 * list that the dashboard counts and as the upcoming rows that the launch DAO stores. LaunchSite,
 * Rocket and Patch each wrap one field of a nested JSON object. launchSuccess is assigned nowhere
 * in this class, so only Gson's reflection fills it, and equality leaves it out.
 */
package io.github.daltelin.spacexfollower.data.local.model.launch;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Value object for one launch; equals, hashCode and toString cover the nine stored columns.
 */
public final class Launch {
    @SerializedName("flight_number")
    private final int flightNumber;

    @SerializedName("mission_name")
    private final String missionName;

    @SerializedName("mission_id")
    private final List<String> missionId;

    /**
     * Seconds since the epoch, or null when the API gives none. LaunchRepository skips nulls and
     * turns the rest into a UTC month with Instant.ofEpochSecond; for example, 1577836800 falls in
     * January 2020.
     */
    @SerializedName("launch_date_unix")
    private final Long launchDate;

    @SerializedName("is_tentative")
    private final boolean isTentative;

    @SerializedName("launch_site")
    private final LaunchSite launchSite;

    @SerializedName("rocket")
    private final Rocket rocket;

    @SerializedName("links")
    private final Patch links;

    @SerializedName("details")
    private final String details;

    /**
     * True or false once the launch has flown, null before; read from the API for the dashboard and
     * not stored.
     */
    @SerializedName("launch_success")
    private Boolean launchSuccess;

    public Launch(int flightNumber, String missionName, List<String> missionId, Long launchDate, boolean isTentative,
                  LaunchSite launchSite, Rocket rocket, Patch links, String details) {
        // These four references must be non-null or construction throws; missionId, launchDate and
        // details may be null.
        Intrinsics.checkNotNullParameter(missionName, "missionName");
        Intrinsics.checkNotNullParameter(launchSite, "launchSite");
        Intrinsics.checkNotNullParameter(rocket, "rocket");
        Intrinsics.checkNotNullParameter(links, "links");
        this.flightNumber = flightNumber;
        this.missionName = missionName;
        this.missionId = missionId;
        this.launchDate = launchDate;
        this.isTentative = isTentative;
        this.launchSite = launchSite;
        this.rocket = rocket;
        this.links = links;
        this.details = details;
    }

    public final int getFlightNumber() {
        return flightNumber;
    }

    public final String getMissionName() {
        return missionName;
    }

    public final List<String> getMissionId() {
        return missionId;
    }

    public final Long getLaunchDate() {
        return launchDate;
    }

    public final boolean isTentative() {
        return isTentative;
    }

    public final LaunchSite getLaunchSite() {
        return launchSite;
    }

    public final Rocket getRocket() {
        return rocket;
    }

    public final Patch getLinks() {
        return links;
    }

    /**
     * Never null: a launch without links has a patch whose address is null.
     */
    public final Patch getPatch() {
        return links != null ? links : new Patch(null);
    }

    public final String getDetails() {
        return details;
    }

    public final Boolean getLaunchSuccess() {
        return launchSuccess;
    }

    public String toString() {
        return "Launch(flightNumber=" + flightNumber + ", missionName=" + missionName + ", missionId=" + missionId + ", launchDate=" + launchDate + ", isTentative=" + isTentative + ", launchSite=" + launchSite + ", rocket=" + rocket + ", links=" + links + ", details=" + details + ")";
    }

    public int hashCode() {
        // Boxes flightNumber and isTentative and hashes the nested objects through their own
        // hashCode, so the result matches the field-by-field equals below.
        return Objects.hash(flightNumber, missionName, missionId, launchDate, isTentative, launchSite, rocket, links, details);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Launch)) return false;
        Launch launch = (Launch) other;
        // The nested site, rocket and links compare through their own equals, so two launches
        // parsed separately are equal when all their values match.
        return flightNumber == launch.flightNumber
                && Intrinsics.areEqual(missionName, launch.missionName)
                && Intrinsics.areEqual(missionId, launch.missionId)
                && Intrinsics.areEqual(launchDate, launch.launchDate)
                && isTentative == launch.isTentative
                && Intrinsics.areEqual(launchSite, launch.launchSite)
                && Intrinsics.areEqual(rocket, launch.rocket)
                && Intrinsics.areEqual(links, launch.links)
                && Intrinsics.areEqual(details, launch.details);
    }

    /**
     * Wraps the long name from the launch_site object; Gson skips every other key in that object.
     */
    public static final class LaunchSite {
        @SerializedName("site_name_long")
        private final String siteNameLong;

        public LaunchSite(String siteNameLong) {
            this.siteNameLong = siteNameLong;
        }

        public final String getSiteNameLong() {
            return siteNameLong;
        }

        public String toString() {
            return "LaunchSite(siteNameLong=" + siteNameLong + ")";
        }

        public int hashCode() {
            return Objects.hashCode(siteNameLong);
        }

        public boolean equals(Object other) {
            // Null-safe: two sites that both lack a name are equal, and a null argument is not an
            // instance, so it gives false.
            return other instanceof LaunchSite && Intrinsics.areEqual(siteNameLong, ((LaunchSite) other).siteNameLong);
        }
    }

    /**
     * The rocket object's name, which LaunchRepository.chartEntries uses as the key when it groups
     * launches for the rocket pie.
     */
    public static final class Rocket {
        @SerializedName("rocket_name")
        private final String rocketName;

        public Rocket(String rocketName) {
            this.rocketName = rocketName;
        }

        public final String getRocketName() {
            return rocketName;
        }

        public String toString() {
            return "Rocket(rocketName=" + rocketName + ")";
        }

        public int hashCode() {
            return Objects.hashCode(rocketName);
        }

        public boolean equals(Object other) {
            // Two rockets are equal when their names are equal or both null.
            return other instanceof Rocket && Intrinsics.areEqual(rocketName, ((Rocket) other).rocketName);
        }
    }

    /**
     * The launch's links; of them the app reads the small mission patch address.
     */
    public static final class Patch {
        @SerializedName("mission_patch_small")
        private final String small;

        public Patch(String small) {
            // The address may be null; getPatch builds a patch this way for a launch without
            // links.
            this.small = small;
        }

        public final String getSmall() {
            return small;
        }

        public String toString() {
            return "Patch(small=" + small + ")";
        }

        public int hashCode() {
            return Objects.hashCode(small);
        }

        public boolean equals(Object other) {
            // Any two Patch(null) objects are equal, so getPatch's fallbacks compare equal to one
            // another.
            return other instanceof Patch && Intrinsics.areEqual(small, ((Patch) other).small);
        }
    }
}
