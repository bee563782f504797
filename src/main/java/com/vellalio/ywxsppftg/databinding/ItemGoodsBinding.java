/*
 * Declares the view references and bindable data for the goods list row, along with the static
 * factories that create its implementation. Every inflate and bind overload ends in the base class
 * with LayoutIds.item_goods. The overloads without a component pass DataBindingUtil's default
 * component. Subclasses implement the setters, and the getters return the protected fields those
 * setters fill.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.vellalio.ywxsppftg.data.bean.Goods;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

import app.res.LayoutIds;

public abstract class ItemGoodsBinding extends androidx.databinding.ViewDataBinding {

    /******** 这部分是用来 设置、绑定值的 ***********/
    @NonNull
    public final CheckedTextView itemCollect;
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
    @Bindable
    protected com.vellalio.ywxsppftg.data.bean.Goods mItem;    //值
    @Bindable
    protected androidx.lifecycle.LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>> mCollectListAsGoods;
    /******************/


    public ItemGoodsBinding(Object component, View view, int localFieldCount, CheckedTextView itemCollect, QMUIRadiusImageView itemImage, TextView itemName, TextView itemPrice, TextView itemPriceUnit, TextView itemSale) {
        // localFieldCount tells the base how many observable slots the subclass may register; the
        // goods row uses 1, for the collected list.
        super(component, view, localFieldCount);
        this.itemCollect = itemCollect;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemPriceUnit = itemPriceUnit;
        this.itemSale = itemSale;
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.item_goods into root, with attachToRoot meaning the
        // same as for LayoutInflater.
        return (ItemGoodsBinding) inflateInternal(inflater, LayoutIds.item_goods, root, attachToRoot, component);
    }

    /**
     * data binding 工厂方法： 用来初始化真正的binding实现类 binding类，
     * 里面持有着用户页面控件引用
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view rather than inflating a new one, using the default component.
     */
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the generated binding for this layout id on the given view.
        return (ItemGoodsBinding) bind(component, view, LayoutIds.item_goods);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller places the returned root view itself.
        return (ItemGoodsBinding) inflateInternal(inflater, LayoutIds.item_goods, null, false, component);
    }

    /**
     * 重新设置binding类里面的參数 传入的值要与当前的binding类里面的類型一致
     *
     * @param item
     */
    public abstract void setItem(@Nullable Goods item);
    @Nullable
    public LiveData<List<Goods>> getCollectListAsGoods() {
        return mCollectListAsGoods;
    }

    public abstract void setCollectListAsGoods(@Nullable LiveData<List<Goods>> collectListAsGoods);

    @Nullable
    public Goods getItem() {
        return mItem;
    }
}
