/*
 * Holds one capsule record as immutable fields, each tied to a snake_case JSON key by
 * @SerializedName so Gson can fill it. equals, hashCode and toString each cover all eleven fields
 * in declaration order, so two instances compare equal only when every field matches.
 */
package io.github.daltelin.spacexfollower.data.local.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Capsule {
    private final long id;

    @SerializedName("capsule_serial")
    private final String capsuleSerial;

    @SerializedName("capsule_id")
    private final String capsuleId;

    @SerializedName("status")
    private final String status;

    @SerializedName("original_launch")
    private final String originalLaunch;

    /**
     * A boxed Long, so a missing timestamp stays null instead of becoming 0.
     */
    @SerializedName("original_launch_unix")
    private final Long originalLaunchUnix;

    /**
     * The element type is Object, so the list holds whatever values the JSON array decodes to.
     */
    @SerializedName("missions")
    private final List<Object> missions;

    /**
     * A primitive int, unlike originalLaunchUnix, so it can never hold null.
     */
    @SerializedName("landings")
    private final int landings;

    @SerializedName("type")
    private final String type;

    @SerializedName("details")
    private final String details;

    @SerializedName("reuse_count")
    private final int reuseCount;

    public Capsule(long id, String capsuleSerial, String capsuleId, String status, String originalLaunch,
                   Long originalLaunchUnix, List<Object> missions, int landings, String type, String details,
                   int reuseCount) {
        // Only capsuleSerial, capsuleId, status and type go through Intrinsics.checkNotNullParameter. The other reference
        // arguments are stored as given.
        Intrinsics.checkNotNullParameter(capsuleSerial, "capsuleSerial");
        Intrinsics.checkNotNullParameter(capsuleId, "capsuleId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.capsuleSerial = capsuleSerial;
        this.capsuleId = capsuleId;
        this.status = status;
        this.originalLaunch = originalLaunch;
        this.originalLaunchUnix = originalLaunchUnix;
        this.missions = missions;
        this.landings = landings;
        this.type = type;
        this.details = details;
        this.reuseCount = reuseCount;
    }

    public final long getId() {
        return id;
    }

    public final String getCapsuleId() {
        return capsuleId;
    }

    public final String getCapsuleSerial() {
        return capsuleSerial;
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

    public final int getLandings() {
        return landings;
    }

    public final String getType() {
        return type;
    }

    public final String getDetails() {
        return details;
    }

    public final int getReuseCount() {
        return reuseCount;
    }

    public String toString() {
        // The id is labelled _id in this output, although the field is named id.
        return "Capsule(_id=" + id + ", capsuleSerial=" + capsuleSerial + ", capsuleId=" + capsuleId + ", status=" + status + ", originalLaunch=" + originalLaunch + ", originalLaunchUnix=" + originalLaunchUnix + ", missions=" + missions + ", landings=" + landings + ", type=" + type + ", details=" + details + ", reuseCount=" + reuseCount + ")";
    }

    public int hashCode() {
        // Standard 31-multiplier fold. It starts from the id's hash, then for each later field
        // multiplies by 31 and adds that field's hash, using 0 for a null reference. Example: id
        // 0, both ints 0 and every reference null give 0.
        int result = Long.hashCode(id) * 31;
        result += capsuleSerial != null ? capsuleSerial.hashCode() : 0;
        result = result * 31;
        result += capsuleId != null ? capsuleId.hashCode() : 0;
        result = result * 31;
        result += status != null ? status.hashCode() : 0;
        result = result * 31;
        result += originalLaunch != null ? originalLaunch.hashCode() : 0;
        result = result * 31;
        result += originalLaunchUnix != null ? originalLaunchUnix.hashCode() : 0;
        result = result * 31;
        result += missions != null ? missions.hashCode() : 0;
        // Primitive ints are added as their own value, with no hash call.
        result = result * 31 + landings;
        result = result * 31;
        result += type != null ? type.hashCode() : 0;
        result = result * 31;
        result += details != null ? details.hashCode() : 0;
        result = result * 31 + reuseCount;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Capsule)) return false;
        Capsule capsule = (Capsule) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!(id == capsule.id)) return false;
        if (!Intrinsics.areEqual(capsuleSerial, capsule.capsuleSerial))
            return false;
        if (!Intrinsics.areEqual(capsuleId, capsule.capsuleId))
            return false;
        if (!Intrinsics.areEqual(status, capsule.status))
            return false;
        if (!Intrinsics.areEqual(originalLaunch, capsule.originalLaunch))
            return false;
        if (!Intrinsics.areEqual(originalLaunchUnix, capsule.originalLaunchUnix))
            return false;
        if (!Intrinsics.areEqual(missions, capsule.missions))
            return false;
        if (!(landings == capsule.landings)) return false;
        if (!Intrinsics.areEqual(type, capsule.type))
            return false;
        if (!Intrinsics.areEqual(details, capsule.details))
            return false;
        return reuseCount == capsule.reuseCount;
    }
}
