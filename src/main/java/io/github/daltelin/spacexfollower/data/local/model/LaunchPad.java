/*
 * Holds one launch pad as Gson reads it from the API's launchpads list and as the launch pad DAO
 * stores and returns it. Each field takes its value from the JSON key named in its SerializedName.
 * The nested Location carries the name, region and coordinates. Two pads are equal only when their
 * locations are equal as well.
 */
package io.github.daltelin.spacexfollower.data.local.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Value object for one launch pad; equals, hashCode and toString cover all ten fields.
 */
public final class LaunchPad {
    @SerializedName("id")
    private final int launchPadId;

    /**
     * One of the pad's text fields from the API; the constructor requires it to be non-null.
     */
    @SerializedName("status")
    private final String status;

    @SerializedName("location")
    private final Location location;

    /**
     * The constructor keeps the list object it is given, and the getter returns that same object,
     * so changing the list afterwards changes this pad's equals and hashCode.
     */
    @SerializedName("vehicles_launched")
    private final List<String> vehiclesLaunched;

    @SerializedName("attempted_launches")
    private final int attemptedLaunches;

    @SerializedName("successful_launches")
    private final int successfulLaunches;

    @SerializedName("wikipedia")
    private final String wikipedia;

    @SerializedName("details")
    private final String details;

    @SerializedName("site_id")
    private final String siteId;

    @SerializedName("site_name_long")
    private final String siteNameLong;

    public LaunchPad(int launchPadId, String status, Location location, List<String> vehiclesLaunched,
                     int attemptedLaunches, int successfulLaunches, String wikipedia, String details,
                     String siteId, String siteNameLong) {
        // Only status and location are checked: a null for either throws at construction, while
        // the other reference fields, vehiclesLaunched included, may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(location, "location");
        this.launchPadId = launchPadId;
        this.status = status;
        this.location = location;
        this.vehiclesLaunched = vehiclesLaunched;
        this.attemptedLaunches = attemptedLaunches;
        this.successfulLaunches = successfulLaunches;
        this.wikipedia = wikipedia;
        this.details = details;
        this.siteId = siteId;
        this.siteNameLong = siteNameLong;
    }

    public final int getLaunchPadId() {
        return launchPadId;
    }

    public final String getStatus() {
        return status;
    }

    public final Location getLocation() {
        return location;
    }

    public final List<String> getVehiclesLaunched() {
        return vehiclesLaunched;
    }

    public final int getAttemptedLaunches() {
        return attemptedLaunches;
    }

    public final int getSuccessfulLaunches() {
        return successfulLaunches;
    }

    public final String getWikipedia() {
        return wikipedia;
    }

    public final String getDetails() {
        return details;
    }

    public final String getSiteId() {
        return siteId;
    }

    public final String getSiteNameLong() {
        return siteNameLong;
    }

    /**
     * The label of the pad's location on a map: its long site name, which may be null.
     */
    public final String getLocationLabel() {
        return siteNameLong;
    }

    public String toString() {
        return "LaunchPad(launchPadId=" + launchPadId + ", status=" + status + ", location=" + location + ", vehiclesLaunched=" + vehiclesLaunched + ", attemptedLaunches=" + attemptedLaunches + ", successfulLaunches=" + successfulLaunches + ", wikipedia=" + wikipedia + ", details=" + details + ", siteId=" + siteId + ", siteNameLong=" + siteNameLong + ")";
    }

    public int hashCode() {
        // Built from the same ten fields as equals, so equal pads share a hash; Objects.hash boxes
        // the ints and counts a null field as 0.
        return Objects.hash(launchPadId, status, location, vehiclesLaunched, attemptedLaunches, successfulLaunches,
                wikipedia, details, siteId, siteNameLong);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass can compare differently, and instanceof is enough to
        // keep equals symmetric.
        if (!(other instanceof LaunchPad)) return false;
        LaunchPad launchPad = (LaunchPad) other;
        // Intrinsics.areEqual is a null-safe equals, so two pads that both lack details are still
        // equal; the lists compare element by element.
        return launchPadId == launchPad.launchPadId
                && Intrinsics.areEqual(status, launchPad.status)
                && Intrinsics.areEqual(location, launchPad.location)
                && Intrinsics.areEqual(vehiclesLaunched, launchPad.vehiclesLaunched)
                && attemptedLaunches == launchPad.attemptedLaunches
                && successfulLaunches == launchPad.successfulLaunches
                && Intrinsics.areEqual(wikipedia, launchPad.wikipedia)
                && Intrinsics.areEqual(details, launchPad.details)
                && Intrinsics.areEqual(siteId, launchPad.siteId)
                && Intrinsics.areEqual(siteNameLong, launchPad.siteNameLong);
    }

    /**
     * Where the pad is: a name, a region and two coordinates. Nothing here checks for null, so
     * either string may be null.
     */
    public static final class Location {
        @SerializedName("name")
        private final String name;

        @SerializedName("region")
        private final String region;

        @SerializedName("latitude")
        private final double latitude;

        @SerializedName("longitude")
        private final double longitude;

        public Location(String name, String region, double latitude, double longitude) {
            this.name = name;
            this.region = region;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final String getName() {
            return name;
        }

        public final String getRegion() {
            return region;
        }

        public final double getLatitude() {
            return latitude;
        }

        public final double getLongitude() {
            return longitude;
        }

        public String toString() {
            return "Location(name=" + name + ", region=" + region + ", latitude=" + latitude + ", longitude=" + longitude + ")";
        }

        public int hashCode() {
            // Boxing the doubles hashes them by their bit patterns, which matches the
            // Double.compare checks in equals.
            return Objects.hash(name, region, latitude, longitude);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Location)) return false;
            Location location = (Location) other;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // For example, a latitude of 0.0 and one of -0.0 give unequal locations, in step with
            // hashCode.
            return Intrinsics.areEqual(name, location.name) && Intrinsics.areEqual(region, location.region)
                    && Double.compare(latitude, location.latitude) == 0
                    && Double.compare(longitude, location.longitude) == 0;
        }
    }
}
