/*
 * Gives typed access to the three views of the dialog_refund layout (a title text and two round
 * buttons) and provides static factories that either inflate that layout or attach to one already
 * inflated. The two inflate overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overload of the same shape, which passes the
 * layout id to inflateInternal. bind works the same way in two steps. The constructor only stores
 * the views it receives, so the subclass that walks the view tree decides which view goes into
 * which field.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogRefundBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final QMUIRoundButton sure;

  @NonNull
  public final TextView title;

  public DialogRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cancel, QMUIRoundButton sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up in inflateInternal with a null parent and attachToRoot false, so the returned root
    // belongs to no ViewGroup and the caller has to attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is passed, so the data binding mapper picks the concrete class registered
    // for dialog_refund, and that instance is returned as this type.
    return ViewDataBinding.<DialogRefundBinding>inflateInternal(inflater, LayoutIds.dialog_refund, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRefundBinding>inflateInternal(inflater, LayoutIds.dialog_refund, null, false, component);
  }

  public static DialogRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_refund layout, so the mapper returns
    // a subclass of this type.
    return (DialogRefundBinding)bind(component, view, LayoutIds.dialog_refund);
  }
}
