package com.vellalio.ywxsppftg.databinding;

import action.ClickAction;
import app.device.DeviceHelper;

import com.vellalio.mall.module.shop.GoodsDetailActivity;

public final class GoodsDetailCallback implements ClickAction {

    public GoodsDetailActivity activity;

    @Override
    public final void perform() {
        // The activity field must be set before perform, as it goes to DeviceHelper.openWebChat
        // unchecked.
        DeviceHelper.openWebChat(activity);
    }

}
