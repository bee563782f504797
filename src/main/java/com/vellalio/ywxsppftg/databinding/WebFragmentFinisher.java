/*
 * On click, finishes the host activity of the assigned web fragment. Nothing happens when
 * getActivity returns null, and fragment must be set first.
 */
package com.vellalio.ywxsppftg.databinding;

import android.app.Activity;

import action.ClickAction;

import com.vellalio.app.module.paynow.WebFragment;

public final class WebFragmentFinisher implements ClickAction {

    public WebFragment fragment;

    @Override
    public final void perform() {
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }

}
