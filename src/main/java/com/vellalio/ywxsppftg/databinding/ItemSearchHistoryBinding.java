/*
 * Base binding for the item_search_history row. It holds a plain String item and an edit-mode
 * LiveData whose setters subclasses implement, and unlike the search item binding it exposes no
 * view fields. The static inflate and bind methods all reach ViewDataBinding with the
 * item_search_history layout, using the default binding component when none is given.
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
import androidx.lifecycle.LiveData;

import app.res.LayoutIds;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @Bindable
  protected LiveData<Boolean> mEditMode;

  @Bindable
  protected String mItem;

  /**
   * Takes no view arguments, so this type offers no public fields for the row's views.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEditMode(@Nullable LiveData<Boolean> editMode);

  @Nullable
  public LiveData<Boolean> getEditMode() {
    return mEditMode;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned tree itself.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, LayoutIds.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, LayoutIds.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Fits only views inflated from item_search_history.
    return (ItemSearchHistoryBinding)bind(component, view, LayoutIds.item_search_history);
  }
}
