/*
 * Immutable pair of int values x and y with value equality.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

public final class PitchSize {
    private final int x;
    private final int y;

    public PitchSize(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PitchSize)) {
            return false;
        }
        PitchSize pitchSize = (PitchSize) obj;
        if (this.x != pitchSize.x) {
            return false;
        }
        return this.y == pitchSize.y;
    }

    public int hashCode() {
        // Example: (2, 3) hashes to 2*31+3 = 65, and (0, 65) collides with it, but equals still
        // tells them apart. A large x wraps silently on int overflow.
        return (this.x * 31) + this.y;
    }

    /**
     * The printed label is PositionFieldScale, not the class name.
     */
    public String toString() {
        return "PositionFieldScale(x=" + this.x + ", y=" + this.y + ')';
    }
}
