/*
 * Declares the binding for the fragment_schedule layout: a bottom LinearLayout, a RecyclerView and
 * two text views as public fields, plus page and view-model variables typed to ScheduleFragment
 * and ScheduleViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with LayoutIds.fragment_schedule. The overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract and left to a subclass.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalio.studyplan.module.schedule.ScheduleFragment;
import com.vellalio.studyplan.module.schedule.ScheduleViewModel;

import app.res.LayoutIds;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  /**
   * Readable through getPage and assigned only by the subclass's setPage.
   */
  @Bindable
  protected ScheduleFragment mPage;

  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding as the number
   * of observable fields to watch.
   */
  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView rvSchedule, TextView tvFinish, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvSchedule = rvSchedule;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
  }

  public abstract void setPage(@Nullable ScheduleFragment page);

  @Nullable
  public ScheduleFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_schedule under root, adding the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the other inflate overloads; component may be null.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, LayoutIds.fragment_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, LayoutIds.fragment_schedule, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_schedule, using the default component.
   */
  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from fragment_schedule.
    return (FragmentScheduleBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_schedule);
  }
}
