/*
 * Base binding for the item_time_footprints layout. It exposes the RecyclerView that lists goods
 * and holds a FootprintDayGroup and a GoodsClickListener as bindable values whose setters
 * subclasses implement. The static inflate and bind methods reach ViewDataBinding with that
 * layout, supplying the default binding component when none is given.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.valvovik.base.base.GoodsClickListener;
import com.vellalio.ywxsppftg.data.bean.FootprintDayGroup;

public abstract class ItemTimeFootprintsBinding extends ViewDataBinding {
  @Bindable
  protected FootprintDayGroup mItem;

  /**
   * Both bindable values are written only by subclass setters. The getters return whatever was
   * last set, or null before any set.
   */
  @Bindable
  protected GoodsClickListener mOnGoodsClick;

  /**
   * This class sets no adapter or layout manager on the list, so callers or subclasses must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  public ItemTimeFootprintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
  }

  public abstract void setItem(@Nullable FootprintDayGroup item);

  @Nullable
  public FootprintDayGroup getItem() {
    return mItem;
  }

  public abstract void setOnGoodsClick(@Nullable GoodsClickListener onGoodsClick);

  @Nullable
  public GoodsClickListener getOnGoodsClick() {
    return mOnGoodsClick;
  }

  @NonNull
  public static ItemTimeFootprintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeFootprintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is also added to
    // it.
    return ViewDataBinding.<ItemTimeFootprintsBinding>inflateInternal(inflater, LayoutIds.item_time_footprints, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeFootprintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeFootprintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFootprintsBinding>inflateInternal(inflater, LayoutIds.item_time_footprints, null, false, component);
  }

  public static ItemTimeFootprintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeFootprintsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be inflated from item_time_footprints.
    return (ItemTimeFootprintsBinding)bind(component, view, LayoutIds.item_time_footprints);
  }
}
