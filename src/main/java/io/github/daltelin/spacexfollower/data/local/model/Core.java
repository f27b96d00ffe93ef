/*
 * Holds one core record as immutable fields mapped to JSON keys by @SerializedName. Values that
 * may be absent, block and the launch timestamp, use boxed types so they can stay null. equals,
 * hashCode and toString each cover all fourteen fields in declaration order, so two instances are
 * equal only when every field matches.
 */
package io.github.daltelin.spacexfollower.data.local.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Core {
    private final long id;

    @SerializedName("core_serial")
    private final String coreSerial;

    /**
     * A boxed Integer, so a missing block stays null. hashCode and equals both handle that null.
     */
    @SerializedName("block")
    private final Integer block;

    @SerializedName("status")
    private final String status;

    @SerializedName("original_launch")
    private final String originalLaunch;

    /**
     * A boxed Long, so an absent timestamp stays null rather than 0.
     */
    @SerializedName("original_launch_unix")
    private final Long originalLaunchUnix;

    /**
     * The element type is Object, so the list holds whatever values the JSON array decodes to.
     */
    @SerializedName("missions")
    private final List<Object> missions;

    @SerializedName("reuse_count")
    private final int reuseCount;

    /**
     * The four counters from rtlsAttempts to asdsLandings are plain ints, hashed and compared as
     * their values.
     */
    @SerializedName("rtls_attempts")
    private final int rtlsAttempts;

    @SerializedName("rtls_landings")
    private final int rtlsLandings;

    @SerializedName("asds_attempts")
    private final int asdsAttempts;

    @SerializedName("asds_landings")
    private final int asdsLandings;

    /**
     * A primitive flag. hashCode turns it into 1 or 0.
     */
    @SerializedName("water_landing")
    private final boolean waterLanding;

    @SerializedName("details")
    private final String details;

    public Core(long id, String coreSerial, Integer block, String status, String originalLaunch,
                Long originalLaunchUnix, List<Object> missions, int reuseCount, int rtlsAttempts, int rtlsLandings,
                int asdsAttempts, int asdsLandings, boolean waterLanding, String details) {
        // Only coreSerial and status go through Intrinsics.checkNotNullParameter. block, originalLaunch, originalLaunchUnix,
        // missions and details are stored as given.
        Intrinsics.checkNotNullParameter(coreSerial, "coreSerial");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.coreSerial = coreSerial;
        this.block = block;
        this.status = status;
        this.originalLaunch = originalLaunch;
        this.originalLaunchUnix = originalLaunchUnix;
        this.missions = missions;
        this.reuseCount = reuseCount;
        this.rtlsAttempts = rtlsAttempts;
        this.rtlsLandings = rtlsLandings;
        this.asdsAttempts = asdsAttempts;
        this.asdsLandings = asdsLandings;
        this.waterLanding = waterLanding;
        this.details = details;
    }

    public final long getId() {
        return id;
    }

    public final String getCoreSerial() {
        return coreSerial;
    }

    public final Integer getBlock() {
        return block;
    }

    public final String getStatus() {
        return status;
    }

    public final String getOriginalLaunch() {
        return originalLaunch;
    }

    public final Long getOriginalLaunchUnix() {
        return originalLaunchUnix;
    }

    public final List<Object> getMissions() {
        return missions;
    }

    public final int getReuseCount() {
        return reuseCount;
    }

    public final int getRtlsAttempts() {
        return rtlsAttempts;
    }

    public final int getRtlsLandings() {
        return rtlsLandings;
    }

    public final int getAsdsAttempts() {
        return asdsAttempts;
    }

    public final int getAsdsLandings() {
        return asdsLandings;
    }

    public final boolean getWaterLanding() {
        return waterLanding;
    }

    public final String getDetails() {
        return details;
    }

    public String toString() {
        // The output labels id as _id and waterLanding as waterLandings, which differ from the
        // field names.
        return "Core(_id=" + id + ", coreSerial=" + coreSerial + ", block=" + block + ", status=" + status + ", originalLaunch=" + originalLaunch + ", originalLaunchUnix=" + originalLaunchUnix + ", missions=" + missions + ", reuseCount=" + reuseCount + ", rtlsAttempts=" + rtlsAttempts + ", rtlsLandings=" + rtlsLandings + ", asdsAttempts=" + asdsAttempts + ", asdsLandings=" + asdsLandings + ", waterLandings=" + waterLanding + ", details=" + details + ")";
    }

    public int hashCode() {
        // The 31-multiplier fold runs over fields in declaration order, with null references as 0.
        // Example: every field zero, false or null gives 0. Setting only waterLanding to true adds
        // 1, and the final multiply before details turns it into 31.
        int result = Long.hashCode(id) * 31;
        result += coreSerial != null ? coreSerial.hashCode() : 0;
        result = result * 31;
        result += block != null ? block.hashCode() : 0;
        result = result * 31;
        result += status != null ? status.hashCode() : 0;
        result = result * 31;
        result += originalLaunch != null ? originalLaunch.hashCode() : 0;
        result = result * 31;
        result += originalLaunchUnix != null ? originalLaunchUnix.hashCode() : 0;
        result = result * 31;
        result += missions != null ? missions.hashCode() : 0;
        result = result * 31 + reuseCount;
        result = result * 31 + rtlsAttempts;
        result = result * 31 + rtlsLandings;
        result = result * 31 + asdsAttempts;
        result = result * 31 + asdsLandings;
        result = result * 31 + (waterLanding ? 1 : 0);
        result = result * 31;
        result += details != null ? details.hashCode() : 0;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Core)) return false;
        Core core = (Core) other;
        // Fields are compared in declaration order and the first mismatch returns false. areEqual
        // treats two nulls as equal.
        if (!(id == core.id)) return false;
        if (!Intrinsics.areEqual(coreSerial, core.coreSerial))
            return false;
        if (!Intrinsics.areEqual(block, core.block))
            return false;
        if (!Intrinsics.areEqual(status, core.status))
            return false;
        if (!Intrinsics.areEqual(originalLaunch, core.originalLaunch))
            return false;
        if (!Intrinsics.areEqual(originalLaunchUnix, core.originalLaunchUnix))
            return false;
        if (!Intrinsics.areEqual(missions, core.missions))
            return false;
        if (!(reuseCount == core.reuseCount)) return false;
        if (!(rtlsAttempts == core.rtlsAttempts)) return false;
        if (!(rtlsLandings == core.rtlsLandings)) return false;
        if (!(asdsAttempts == core.asdsAttempts)) return false;
        if (!(asdsLandings == core.asdsLandings)) return false;
        if (!(waterLanding == core.waterLanding)) return false;
        return Intrinsics.areEqual(details, core.details);
    }
}
