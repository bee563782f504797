/*
 * Holds the dialog_task layout's delete icon, task list container, content, confirm and title
 * texts, plus static factories to inflate that layout or bind an existing root. The convenience
 * overloads add DataBindingUtil's default component and forward to deprecated overloads that pass
 * the layout id to inflateInternal or bind. The constructor just assigns the five views it gets,
 * so the subclass's slot mapping determines each field's content.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * A LinearLayout inside the tree, not the root. The root is a separate view that the subclass
   * keeps to itself.
   */
  @NonNull
  public final LinearLayout llTaskList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public DialogTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llTaskList, TextView tvContent, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llTaskList = llTaskList;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload to inflateInternal with a null parent and attachToRoot
    // false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to that parent.
    return ViewDataBinding.<DialogTaskBinding>inflateInternal(inflater, LayoutIds.dialog_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskBinding>inflateInternal(inflater, LayoutIds.dialog_task, null, false, component);
  }

  public static DialogTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a dialog_task layout for this cast to hold.
    return (DialogTaskBinding)bind(component, view, LayoutIds.dialog_task);
  }
}
