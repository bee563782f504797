/*
 * On click, finishes the assigned fragment's host activity, skipping when getActivity returns
 * null. The fragment must be assigned before perform.
 */
package com.vellalio.ywxsppftg.databinding;

import android.app.Activity;

import action.ClickAction;

import com.vellalio.app.module.order.OrderFragment;

public final class OrderFragmentFinisher implements ClickAction {

    public OrderFragment fragment;

    @Override
    public final void perform() {
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }

}
