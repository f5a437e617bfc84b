/*
 * Immutable pair of float coordinates with value equality.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

public final class PitchPoint {
    private final float x;
    private final float y;

    public PitchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Built from the raw float bits so it agrees with equals. Zero and negative zero hash apart,
     * and every NaN hashes alike.
     */
    public int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PitchPoint)) {
            return false;
        }
        PitchPoint pitchPoint = (PitchPoint) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0f differs from -0f. For
        // example, PitchPoint(0f, 1f) and PitchPoint(-0f, 1f) are unequal.
        if (Float.compare(this.x, pitchPoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, pitchPoint.y) == 0;
    }

    /**
     * The printed label is PositionCoordinates, not the class name, so logs show that word.
     */
    public String toString() {
        return "PositionCoordinates(x=" + this.x + ", y=" + this.y + ')';
    }
}
