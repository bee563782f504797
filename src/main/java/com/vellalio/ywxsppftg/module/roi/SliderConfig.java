package com.vellalio.ywxsppftg.module.roi;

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

    /** Number of steps between min and max. */
    public final int getStepCount() {
        // Step must be non-zero. For min 0, max 10 and step 2.5 this gives 4.
        return MathKt.roundToInt((this.max - this.min) / this.step);
    }

    /** Index of the step nearest to the value, after clamping the value to [min, max]. */
    public final int indexOf(float value) {
        float min = this.min;
        // For min 0, max 10 and step 2.5, 6 gives 2.4, which rounds to 2; 12 clamps to 10, giving
        // 4.
        return RangesKt.coerceAtMost(MathKt.roundToInt((RangesKt.coerceIn(value, min, this.max) - min) / this.step), getStepCount());
    }

    /** Value at the given step index, rounded to a multiple of step. */
    public final float valueAt(int index) {
        float step = this.step;
        // Snaps to a multiple of step rather than min + index * step. For min 0.5, step 2 and
        // index 1, 2.5 / 2 = 1.25 rounds to 1, giving 2.0.
        return MathKt.roundToInt((index * step + this.min) / step) * step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderConfig)) {
            return false;
        }
        SliderConfig sliderConfig = (SliderConfig) other;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, matching Float.hashCode.
        return Float.compare(this.min, sliderConfig.min) == 0 && Float.compare(this.max, sliderConfig.max) == 0 && Float.compare(this.step, sliderConfig.step) == 0;
    }

    @Override
    public final int hashCode() {
        return (((Float.hashCode(this.min) * 31) + Float.hashCode(this.max)) * 31) + Float.hashCode(this.step);
    }

    @Override
    public final String toString() {
        return "SliderConfig(min=" + this.min + ", max=" + this.max + ", step=" + this.step + ")";
    }
}
