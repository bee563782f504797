/*
 * Exposes the cancel text, the title text and the city RecyclerView of the dialog_select_city
 * layout, along with static ways to create or attach that binding. Each convenience overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload, which names the
 * layout id for the library. The constructor copies in views that a subclass has already located,
 * so field contents depend on that subclass's slot mapping.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

public abstract class DialogSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * Only the RecyclerView instance is held. No adapter or layout manager is set in this class, so
   * the caller must provide both before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView rvCityList, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.rvCityList = rvCityList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Becomes inflateInternal(inflater, dialog_select_city, null, false, default component),
    // giving a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<DialogSelectCityBinding>inflateInternal(inflater, LayoutIds.dialog_select_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCityBinding>inflateInternal(inflater, LayoutIds.dialog_select_city, null, false, component);
  }

  public static DialogSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_select_city layout, or the returned binding will not match
    // this type.
    return (DialogSelectCityBinding)bind(component, view, LayoutIds.dialog_select_city);
  }
}
