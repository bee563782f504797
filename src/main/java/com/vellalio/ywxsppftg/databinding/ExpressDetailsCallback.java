package com.vellalio.ywxsppftg.databinding;

import action.ClickAction;
import app.device.DeviceHelper;

import com.vellalio.app.module.order.ExpressDetailsFragment;

public final class ExpressDetailsCallback implements ClickAction {

    public ExpressDetailsFragment fragment;

    @Override
    public final void perform() {
        // The fragment field must be assigned before perform; it is handed to DeviceHelper.openWebChat
        // unchecked.
        DeviceHelper.openWebChat(fragment);
    }

}
