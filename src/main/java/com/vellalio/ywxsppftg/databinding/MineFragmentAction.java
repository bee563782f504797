/*
 * On click, runs SessionHelper.run with a new FactoryFunction(4). perform never reads the fragment
 * field.
 */
package com.vellalio.ywxsppftg.databinding;

import action.ClickAction;

import com.valvovik.base.util.FactoryFunction;
import com.valvovik.base.util.SessionHelper;
import com.vellalio.app.module.MineFragment;

public final class MineFragmentAction implements ClickAction {

    public MineFragment fragment;

    @Override
    public final void perform() {
        SessionHelper.run(new FactoryFunction(4));
    }

}
