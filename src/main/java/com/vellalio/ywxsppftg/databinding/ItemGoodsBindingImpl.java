/*
 * Fills a goods row from one Goods item and marks it collected when the item is found in the
 * current value of an observed list. setItem and setCollectListAsGoods store their input, set
 * dirty bit 2 or 1 and request a rebind. A change in the LiveData sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4 for everything. executeBindings takes and clears the
 * bits under the lock. It recomputes the collect state on any bit, but rewrites the image and
 * texts only when the item or everything changed.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import common.ImageLoader;

import com.vellalio.ywxsppftg.data.bean.Goods;

import java.util.List;

import app.res.ViewIds;

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    /******** 这部分用来设置、绑定值的 ***********/
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /******************/

    static {
        // item_price_unit has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 7; that is why its tag is not cleared below.
        sViewsWithIds.put(ViewIds.item_price_unit, 7);
    }


    private long mDirtyFlags = -1L;    //脏标记
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the number of slots: indices 0 to 6 for tagged views plus 7 for the id-only price
        // unit.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * 真正的构造函数
     *
     * @param component 传入的绑定组件
     * @param view      传入的根布局
     */
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateLiveDataRegistration(0, ...) for the
        // collected list.
        super(component, view, 1
                , (CheckedTextView) bindings[4]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // The binding tags were only needed for mapBindings to locate these views, so each is
        // cleared once its reference is held.
        this.itemCollect.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.itemSale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);    //绑定父标签
        // invalidate all to run bindings in the beginning.   初始化 binding类中控件的所有引用值
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks in executeBindings (7 and 6), so it refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        // 用来执行真正的binding属性表达式
        long dirtyFlags = 0;


        // Copying and zeroing the flags under one lock lets a setter or LiveData change during the
        // pass mark a new bit for the next pass.
        synchronized (this) {
            //赋值
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Goods item = mItem;
        LiveData<List<Goods>> collectListAsGoods = mCollectListAsGoods;
        String itemSalesTip = null;
        String itemGoodsThumbUrl = null;
        String itemShopName = null;
        String itemGoodsName = null;
        String itemPrice = null;
        boolean collectList算包含item = false;
        java.util.List<com.vellalio.ywxsppftg.data.bean.Goods> collectListAsGoodsGetValue = null;

        if ((dirtyFlags & 7L) != 0) {   //有一个为真
            // Item fields are read only for an item or full refresh; when only the list changed
            // they stay null, but they are also not written to the views.
            if ((dirtyFlags & 6L) != 0) {
                if (item != null) {

                    itemSalesTip = item.getSales_tip();
                    itemGoodsThumbUrl = item.getGoodsThumbUrl();
                    itemShopName = item.getShopName();
                    itemGoodsName = item.getGoodsName();
                    itemPrice = item.getPrice();
                }

                // String concatenation turns a null tip, or a null item, into the prefix followed
                // by "null".
                itemSalesTip = "销量" + itemSalesTip;
            }

            // A null LiveData or a null current value leaves the collect flag false, so the toggle
            // is unchecked.
            if (collectListAsGoods != null) {
                collectListAsGoodsGetValue = collectListAsGoods.getValue();
            }


            // List.contains compares with equals, so a distinct Goods object equal to the item
            // also counts as collected.
            if (collectListAsGoodsGetValue != null) {
                // read collectListAsGoods.getValue().contains(item)
                collectList算包含item = collectListAsGoodsGetValue.contains(item);
            }
        }

        // 设置控件值
        if ((dirtyFlags & 7L) != 0) {   //赋值
            // Runs on any of the three bits, so a change in the list alone re-checks or unchecks
            // the toggle without reloading the image.
            itemCollect.setChecked(collectList算包含item);
        }
        if ((dirtyFlags & 6L) != 0) {
            // The image and texts are written only on mask 6, so the image is not reloaded for
            // list-only changes.
            ImageLoader.load(this.itemImage, itemGoodsThumbUrl, null);
            TextViewBindingAdapter.setText(this.itemName, itemGoodsName);
            TextViewBindingAdapter.setText(this.itemPrice, itemPrice);
            TextViewBindingAdapter.setText(this.itemSale, itemSalesTip);
            TextViewBindingAdapter.setText(this.mboundView5, itemShopName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot given to updateLiveDataRegistration for the collected list;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCollectListAsGoods((androidx.lifecycle.LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollectListAsGoods(androidx.lifecycle.LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>> CollectListAsGoods, int fieldId) {
        switch (fieldId) {
            // A LiveData update is reported with fieldId 0, so any new list value marks bit 1 and
            // only the collect state is recomputed.
            case 0: {    //判断LiveData是否为脏
                synchronized (this) {
                    mDirtyFlags |= 0x1L;    //设置脏标记
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 根据VarId赋值
     *
     * @param variableId    : 生成的VarId
     * @param variable      ：传入的值
     * @return 是否设置了变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 1 are the generated ids for item and collected list; any other id returns
        // false.
        if (5 == variableId) {

            //设置值
            setItem((Goods) variable);
        } else if (1 == variableId) {
            // The cast fails for a non-LiveData value, but the element type of the list is not
            // checked here.
            setCollectListAsGoods((LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 重新设置binding类里面的參数 传入的值要与当前的binding类里面的類型一致
     *
     * @param item
     */
    @Override
    public void setItem(@Nullable Goods item) {
        this.mItem = item;
        synchronized (this) {

            mDirtyFlags |= 0x2L;    //设置脏标记
        }
        //赋完值后要通知一下数据改变
        notifyPropertyChanged(5);   //binding类中 通过 model类变量是否修改，而修改view类中对应的值
        super.requestRebind();

    }

    @Override
    public void setCollectListAsGoods(@Nullable LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>> CollectListAsGoods) {
        // 注册对 LiveData 的监听
        updateLiveDataRegistration(0, CollectListAsGoods);

        this.mCollectListAsGoods = CollectListAsGoods;
        synchronized (this) {

            mDirtyFlags |= 0x1L;    //设置脏标记
        }
        //赋完值后要通知一下数据改变
        notifyPropertyChanged(1);
        super.requestRebind();
    }


}
