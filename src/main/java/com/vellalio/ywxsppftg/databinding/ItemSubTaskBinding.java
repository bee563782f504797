/*
 * Base binding for the sub-task row. It exposes a check icon and a title text view as public
 * fields and declares no bindable data. The static inflate and bind methods reach ViewDataBinding
 * with the item_sub_task layout, taking the default binding component when none is passed.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ItemSubTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views arrive already resolved from the inflated layout, so callers set their content
   * directly on ivCheck and tvTitle.
   */
  public ItemSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubTaskBinding>inflateInternal(inflater, LayoutIds.item_sub_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemSubTaskBinding>inflateInternal(inflater, LayoutIds.item_sub_task, null, false, component);
  }

  public static ItemSubTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_sub_task for the cast to this type to hold.
    return (ItemSubTaskBinding)bind(component, view, LayoutIds.item_sub_task);
  }
}
