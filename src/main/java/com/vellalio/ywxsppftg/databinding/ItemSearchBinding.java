/*
 * Base binding for the item_search layout. It exposes the delete icon view and holds two bindable
 * values, an edit-mode LiveData and a SearchKeywordRecord, whose setters subclasses implement so
 * that they schedule a rebind. The static inflate and bind methods each end in ViewDataBinding
 * with the item_search layout, using the default binding component when none is passed.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.LayoutIds;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDelete;

  /**
   * Held as LiveData so the implementation can observe it and refresh the delete icon when its
   * value changes, not only when a new LiveData is set.
   */
  @Bindable
  protected LiveData<Boolean> mEditMode;

  @Bindable
  protected SearchKeywordRecord mItem;

  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
  }

  public abstract void setEditMode(@Nullable LiveData<Boolean> editMode);

  @Nullable
  public LiveData<Boolean> getEditMode() {
    return mEditMode;
  }

  public abstract void setItem(@Nullable SearchKeywordRecord item);

  @Nullable
  public SearchKeywordRecord getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, LayoutIds.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, LayoutIds.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be inflated from item_search.
    return (ItemSearchBinding)bind(component, view, LayoutIds.item_search);
  }
}
