/*
 * Row click handler that passes the row's HomeEntry and position to the adapter's stage-click
 * function.
 */
package com.vellalio.app.module;

import android.view.View;

import model.HomeEntry;

public final class ItemClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final StageAdapter adapter;
    public final HomeEntry entry;
    public final int position;

    public ItemClickListener(boolean enabled, StageAdapter stageAdapter, HomeEntry homeEntry, int position) {
        this.enabled = enabled;
        this.adapter = stageAdapter;
        this.entry = homeEntry;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Disabled listeners ignore clicks; the function is fetched on each click, so a replaced
        // one takes effect.
        if (this.enabled) {
            ClickActionFunction onStageClick = this.adapter.getOnStageClick();
            onStageClick.invoke(this.entry, Integer.valueOf(this.position));
        }
    }
}
