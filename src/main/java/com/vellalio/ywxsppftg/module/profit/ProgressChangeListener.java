/*
 * Forwards every progress change of a SeekBar to a callback as a boxed Integer. The kind value
 * only selects a switch branch, and both branches do the same thing, so the callback fires for
 * user drags and programmatic changes alike. Touch start and stop do nothing.
 */
package com.vellalio.ywxsppftg.module.profit;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;
    public final Function1 callback;

    public ProgressChangeListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    private void handleTrackingStart(SeekBar seekBar) {
    }

    private void handleTrackingStop(SeekBar seekBar) {
    }

    private void handleProgressUpdate(SeekBar seekBar) {
    }

    private void handleProgressDone(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        // Any kind other than 0 falls to the default branch, which passes progress through
        // unchanged.
        switch (kind) {
            case 0:
                Integer value = progress;
                callback.invoke(value);
                break;
            default:
                Integer value2 = progress;
                callback.invoke(value2);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }
}
