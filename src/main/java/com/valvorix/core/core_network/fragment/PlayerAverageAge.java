/*
 * Immutable Apollo fragment data holding an average age split into whole years and months, with
 * value equality over both fields.
 */
package com.valvorix.core.core_network.fragment;

public final class PlayerAverageAge implements com.apollographql.apollo.api.Fragment.Data {

    private final int years;
    private final int months;

    public PlayerAverageAge(int years, int months) {
        this.years = years;
        this.months = months;
    }

    public final int getMonths() {
        return this.months;
    }

    public final int getYears() {
        return this.years;
    }

    /**
     * Equal only to another PlayerAverageAge with identical years and months; for example (3, 4)
     * equals (3, 4) but not (4, 3).
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerAverageAge)) {
            return false;
        }
        PlayerAverageAge playerAverageAge = (PlayerAverageAge) obj;
        if (this.years != playerAverageAge.years) {
            return false;
        }
        return this.months == playerAverageAge.months;
    }

    public final int hashCode() {
        // The hash is years*31+months, which is consistent with equals; for example 2 years 5
        // months gives 67.
        return (this.years * 31) + this.months;
    }

    public final java.lang.String toString() {
        return "PlayerAverageAgeFragment(years=" + this.years + ", months=" + this.months + ")";
    }
}
