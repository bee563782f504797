/*
 * Exposes the dialog_time_select layout's date-time picker and its cancel, confirm and title
 * texts, with static factories that inflate the layout or bind a view already inflated. Overloads
 * without a component supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which name the layout id when calling inflateInternal or bind. The constructor stores
 * the four views it receives and does nothing else, so the subclass that maps the tree sets which
 * view fills each field.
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

import app.res.LayoutIds;

import com.loper7.date_time_picker.DateTimePicker;

public abstract class DialogTimeSelectBinding extends ViewDataBinding {
  /**
   * Only the picker instance is exposed. Any initial date or limits must be set on it by the
   * caller.
   */
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dateTimePicker, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in inflateInternal(inflater, dialog_time_select, null, false, default component), so
    // the returned root is attached to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to that ViewGroup.
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, LayoutIds.dialog_time_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, LayoutIds.dialog_time_select, null, false, component);
  }

  public static DialogTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_time_select layout so the mapper produces a subclass of
    // this type.
    return (DialogTimeSelectBinding)bind(component, view, LayoutIds.dialog_time_select);
  }
}
