/*
 * On click, finishes the activity hosting the assigned fragment, doing nothing while getActivity
 * returns null; fragment must be set first.
 */
package com.vellalio.ywxsppftg.databinding;

import android.app.Activity;

import action.ClickAction;

import com.vellalio.ywxsppftg.module.act.ActivityFragment;

public final class ActivityFragmentFinisher implements ClickAction {

    public ActivityFragment fragment;

    @Override
    public final void perform() {
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }

}
