/*
 * Declares the view references and the bindable FootprintGoods for a footprint goods row, plus
 * static factories tied to LayoutIds.item_goods_footprints. Each inflate and bind overload without
 * a component delegates to the overload that takes DataBindingUtil's default component. That
 * overload calls inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass supplies setItem, and getItem returns the mItem field it fills.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.res.LayoutIds;

public abstract class ItemGoodsFootprintsBinding extends androidx.databinding.ViewDataBinding {

    /******** 这部分是用来 设置、绑定值的 ***********/
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView itemImage;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemPrice;
    @NonNull
    public final android.widget.TextView itemPriceUnit;
    @NonNull
    public final android.widget.TextView itemSale;
    @NonNull
    public final android.widget.TextView tvPlace;
    @Bindable
    protected com.vellalio.ywxsppftg.data.db.entity.FootprintGoods mItem;    //值
    /******************/


    public ItemGoodsFootprintsBinding(Object component, View view, int localFieldCount, QMUIRadiusImageView itemImage, TextView itemName, TextView itemPrice, TextView itemPriceUnit, TextView itemSale, TextView tvPlace) {
        // localFieldCount tells the base how many observable slots the subclass will register.
        super(component, view, localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemPriceUnit = itemPriceUnit;
        this.itemSale = itemSale;
        this.tvPlace = tvPlace;
    }

    /**
     * data binding 工厂方法： 用来初始化真正的binding实现类 binding类，
     * 里面持有着用户页面控件引用
     */
    @NonNull
    public static ItemGoodsFootprintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Resolves the default component and hands off to the four-argument overload, which
        // inflates item_goods_footprints into root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsFootprintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater meaning: when true the row is added to root,
        // otherwise root only supplies layout parameters.
        return (ItemGoodsFootprintsBinding) inflateInternal(inflater, LayoutIds.item_goods_footprints, root, attachToRoot, component);
    }

    public static ItemGoodsFootprintsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsFootprintsBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the generated binding for an already inflated view of this layout, without
        // inflating anything new.
        return (ItemGoodsFootprintsBinding) bind(component, view, LayoutIds.item_goods_footprints);
    }

    @NonNull
    public static ItemGoodsFootprintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 重新设置binding类里面的參数 传入的值要与当前的binding类里面的類型一致
     *
     * @param item
     */
    public abstract void setItem(@Nullable FootprintGoods item);
    @Deprecated
    @NonNull
    public static ItemGoodsFootprintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller places the returned root view itself.
        return (ItemGoodsFootprintsBinding) inflateInternal(inflater, LayoutIds.item_goods_footprints, null, false, component);
    }

    @Nullable
    public FootprintGoods getItem() {
        return mItem;
    }
}
