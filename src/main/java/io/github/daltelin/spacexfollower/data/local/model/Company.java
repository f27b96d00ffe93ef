/*
 * Holds the company profile as immutable fields keyed to JSON names by @SerializedName, plus a
 * nested Headquarters record for the address. The constructor rejects null for every String
 * argument and for headquarters. equals, hashCode and toString cover all fifteen fields. They
 * reach into the address through Headquarters' own equals, hashCode and toString, so a change to
 * Headquarters changes how companies compare.
 */
package io.github.daltelin.spacexfollower.data.local.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Company {
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("founder")
    private final String founder;

    /**
     * founded through testSites are primitive ints, so unlike the String fields they can never be
     * null.
     */
    @SerializedName("founded")
    private final int founded;

    @SerializedName("employees")
    private final int employees;

    @SerializedName("vehicles")
    private final int vehicles;

    @SerializedName("launch_sites")
    private final int launchSites;

    @SerializedName("test_sites")
    private final int testSites;

    @SerializedName("ceo")
    private final String ceo;

    @SerializedName("cto")
    private final String cto;

    @SerializedName("coo")
    private final String coo;

    @SerializedName("cto_propulsion")
    private final String ctoPropulsion;

    /**
     * Held as a long, so values beyond the int range fit.
     */
    @SerializedName("valuation")
    private final long valuation;

    /**
     * The nested JSON object is decoded into the static Headquarters class below.
     */
    @SerializedName("headquarters")
    private final Headquarters headquarters;

    @SerializedName("summary")
    private final String summary;

    public Company(long id, String name, String founder, int founded, int employees, int vehicles, int launchSites,
                   int testSites, String ceo, String cto, String coo, String ctoPropulsion, long valuation,
                   Headquarters headquarters, String summary) {
        // Eight reference arguments pass through Intrinsics.checkNotNullParameter before any field is assigned. The int and
        // long arguments are not passed to it.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(founder, "founder");
        Intrinsics.checkNotNullParameter(ceo, "ceo");
        Intrinsics.checkNotNullParameter(cto, "cto");
        Intrinsics.checkNotNullParameter(coo, "coo");
        Intrinsics.checkNotNullParameter(ctoPropulsion, "ctoPropulsion");
        Intrinsics.checkNotNullParameter(headquarters, "headquarters");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.id = id;
        this.name = name;
        this.founder = founder;
        this.founded = founded;
        this.employees = employees;
        this.vehicles = vehicles;
        this.launchSites = launchSites;
        this.testSites = testSites;
        this.ceo = ceo;
        this.cto = cto;
        this.coo = coo;
        this.ctoPropulsion = ctoPropulsion;
        this.valuation = valuation;
        this.headquarters = headquarters;
        this.summary = summary;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getFounder() {
        return founder;
    }

    public final int getFounded() {
        return founded;
    }

    public final int getEmployees() {
        return employees;
    }

    public final int getVehicles() {
        return vehicles;
    }

    public final int getLaunchSites() {
        return launchSites;
    }

    public final int getTestSites() {
        return testSites;
    }

    public final String getCeo() {
        return ceo;
    }

    public final String getCto() {
        return cto;
    }

    public final String getCoo() {
        return coo;
    }

    public final String getCtoPropulsion() {
        return ctoPropulsion;
    }

    public final long getValuation() {
        return valuation;
    }

    public final Headquarters getHeadquarters() {
        return headquarters;
    }

    public final String getSummary() {
        return summary;
    }

    public String toString() {
        return "Company(id=" + id + ", name=" + name + ", founder=" + founder + ", founded=" + founded + ", employees=" + employees + ", vehicles=" + vehicles + ", launchSites=" + launchSites + ", testSites=" + testSites + ", ceo=" + ceo + ", cto=" + cto + ", coo=" + coo + ", ctoPropulsion=" + ctoPropulsion + ", valuation=" + valuation + ", headquarters=" + headquarters + ", summary=" + summary + ")";
    }

    public int hashCode() {
        // Same fold as the other models: the running value is multiplied by 31 and the next
        // field's hash is added. Ints are added as themselves and a null reference adds 0.
        // Example: with every field zero or null the result is 0.
        int result = Long.hashCode(id) * 31;
        result += name != null ? name.hashCode() : 0;
        result = result * 31;
        result += founder != null ? founder.hashCode() : 0;
        result = result * 31 + founded;
        result = result * 31 + employees;
        result = result * 31 + vehicles;
        result = result * 31 + launchSites;
        result = result * 31 + testSites;
        result = result * 31;
        result += ceo != null ? ceo.hashCode() : 0;
        result = result * 31;
        result += cto != null ? cto.hashCode() : 0;
        result = result * 31;
        result += coo != null ? coo.hashCode() : 0;
        result = result * 31;
        result += ctoPropulsion != null ? ctoPropulsion.hashCode() : 0;
        // Long.hashCode folds the 64-bit valuation into an int by XOR-ing its upper and lower
        // halves.
        result = result * 31 + Long.hashCode(valuation);
        result = result * 31;
        // Delegates to Headquarters.hashCode, so field-equal addresses contribute the same value.
        result += headquarters != null ? headquarters.hashCode() : 0;
        result = result * 31;
        result += summary != null ? summary.hashCode() : 0;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Company)) return false;
        Company company = (Company) other;
        // Checks run in declaration order and stop at the first difference.
        if (!(id == company.id)) return false;
        if (!Intrinsics.areEqual(name, company.name))
            return false;
        if (!Intrinsics.areEqual(founder, company.founder))
            return false;
        if (!(founded == company.founded)) return false;
        if (!(employees == company.employees)) return false;
        if (!(vehicles == company.vehicles)) return false;
        if (!(launchSites == company.launchSites)) return false;
        if (!(testSites == company.testSites)) return false;
        if (!Intrinsics.areEqual(ceo, company.ceo))
            return false;
        if (!Intrinsics.areEqual(cto, company.cto))
            return false;
        if (!Intrinsics.areEqual(coo, company.coo))
            return false;
        if (!Intrinsics.areEqual(ctoPropulsion, company.ctoPropulsion))
            return false;
        if (!(valuation == company.valuation)) return false;
        // Uses Headquarters.equals, so two companies holding separate but field-equal headquarters
        // objects still match.
        if (!Intrinsics.areEqual(headquarters, company.headquarters))
            return false;
        return Intrinsics.areEqual(summary, company.summary);
    }

    /**
     * Has no constructor taking values and no setters. Its fields are not final and are filled
     * reflectively by Gson when a company is parsed.
     */
    public static final class Headquarters {
        @SerializedName("address")
        private String address;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        public final String getAddress() {
            return address;
        }

        public final String getCity() {
            return city;
        }

        public final String getState() {
            return state;
        }

        public String toString() {
            return "Headquarters(address=" + address + ", city=" + city + ", state=" + state + ")";
        }

        public int hashCode() {
            // Starts from address's hash rather than an id, since this class has none. Nulls count
            // as 0. Example: all three fields null gives 0.
            int result = address != null ? address.hashCode() : 0;
            result = result * 31;
            result += city != null ? city.hashCode() : 0;
            result = result * 31;
            result += state != null ? state.hashCode() : 0;
            return result;
        }

        /**
         * Any field mismatch returns false. Two nulls in the same field compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Headquarters)) return false;
            Headquarters headquarters = (Headquarters) other;
            if (!Intrinsics.areEqual(address, headquarters.address))
                return false;
            if (!Intrinsics.areEqual(city, headquarters.city))
                return false;
            return Intrinsics.areEqual(state, headquarters.state);
        }
    }
}
