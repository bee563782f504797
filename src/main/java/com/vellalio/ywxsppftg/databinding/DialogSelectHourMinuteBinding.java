/*
 * Holds the views of the dialog_select_hour_minute layout: cancel, confirm and title texts, plus
 * one wheel for hours and one for minutes. It also offers static factories to inflate that layout
 * or bind to an existing root. Overloads that take no component fill in DataBindingUtil's default
 * component and forward to a deprecated overload, which passes the layout id to the library. The
 * constructor only stores the views handed to it, and a subclass chooses which view goes to which
 * field.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class DialogSelectHourMinuteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two wheels are separate views. Nothing in this class supplies their items or links one
   * selection to the other.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  public DialogSelectHourMinuteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle,
      WheelView wheelHour, WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Sends a null parent and attachToRoot false down the chain, so the caller receives an
    // unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's concrete class is whatever the mapper registers for dialog_select_hour_minute.
    return ViewDataBinding.<DialogSelectHourMinuteBinding>inflateInternal(inflater, LayoutIds.dialog_select_hour_minute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectHourMinuteBinding>inflateInternal(inflater, LayoutIds.dialog_select_hour_minute, null, false, component);
  }

  public static DialogSelectHourMinuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHourMinuteBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast assumes view is the root of a dialog_select_hour_minute layout.
    return (DialogSelectHourMinuteBinding)bind(component, view, LayoutIds.dialog_select_hour_minute);
  }
}
