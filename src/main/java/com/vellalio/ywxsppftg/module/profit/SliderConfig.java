/*
 * Maps float slider values to integer step indexes and back, over a range from min to max in
 * increments of step; step must be nonzero, because it is used as a divisor.
 */
package com.vellalio.ywxsppftg.module.profit;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderConfig {
    public final float min;
    public final float max;
    public final float step;

    public SliderConfig(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public int valueToIndex(float value) {
        float minVal = min;
        float maxVal = max;
        float s = step;
        float clamped = RangesKt.coerceIn(value, minVal, maxVal);
        // Clamps, then rounds the number of steps from min; with min 0, max 10 and step 0.5, the
        // value 3.3 gives 6.6, which rounds to 7, capped at stepCount 20.
        return RangesKt.coerceAtMost(MathKt.roundToInt((clamped - minVal) / s), stepCount());
    }

    public int stepCount() {
        return MathKt.roundToInt((max - min) / step);
    }

    public float indexToValue(int index) {
        float minVal = min;
        float s = step;
        // Snaps min plus index steps to the nearest multiple of step: with min 0 and step 0.5,
        // index 7 gives 3.5; with min 1 and step 2, index 0 gives 0.5, which rounds to 1, so 2.
        return MathKt.roundToInt((minVal + (index * s)) / s) * s;
    }

    @Override
    public String toString() {
        return "SliderConfig(min=" + min + ", max=" + max + ", step=" + step + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SliderConfig)) return false;
        SliderConfig other = (SliderConfig) o;
        if (Float.compare(this.min, other.min) != 0) return false;
        if (Float.compare(this.max, other.max) != 0) return false;
        if (Float.compare(this.step, other.step) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(min);
        result = result * 31 + Float.hashCode(max);
        result = result * 31 + Float.hashCode(step);
        return result;
    }
}
