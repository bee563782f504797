/*
 * On click, finishes the activity that hosts the assigned search fragment. A null getActivity
 * result is skipped, and fragment must already be set.
 */
package com.vellalio.ywxsppftg.databinding;

import android.app.Activity;

import action.ClickAction;

import com.vellalio.app.module.search.SearchFragment;

public final class SearchFragmentFinisher implements ClickAction {

    public SearchFragment fragment;

    @Override
    public final void perform() {
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }

}
