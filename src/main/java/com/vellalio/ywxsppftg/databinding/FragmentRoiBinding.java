/*
 * Declares the binding for the fragment_roi layout: public fields for a pie chart, five seek bars
 * and five value labels, and two bindable variables, page and view model, with getters and
 * abstract setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.fragment_roi. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies the setters and the logic that
 * keeps the views in step with the view model.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.vellalio.ywxsppftg.module.roi.RoiFragment;
import com.vellalio.ywxsppftg.module.roi.RoiViewModel;

import app.res.LayoutIds;

/**
 * Abstract so the view references and variables can be declared here, while the subclass
 * implements setPage, setViewModel and rebinding.
 */
public abstract class FragmentRoiBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SeekBar seekBudget;

  @NonNull
  public final SeekBar seekCommission;

  @NonNull
  public final SeekBar seekConversion;

  @NonNull
  public final SeekBar seekCpc;

  @NonNull
  public final SeekBar seekOrderValue;

  @NonNull
  public final TextView tvBudgetValue;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvConversionValue;

  @NonNull
  public final TextView tvCpcValue;

  @NonNull
  public final TextView tvOrderValue;

  /**
   * Readable through getPage and assigned only by the subclass's setPage.
   */
  @Bindable
  protected RoiFragment mPage;

  @Bindable
  protected RoiViewModel mViewModel;

  /**
   * Stores the views the subclass located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass will watch.
   */
  public FragmentRoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart, SeekBar seekBudget, SeekBar seekCommission, SeekBar seekConversion,
      SeekBar seekCpc, SeekBar seekOrderValue, TextView tvBudgetValue, TextView tvCommissionValue,
      TextView tvConversionValue, TextView tvCpcValue, TextView tvOrderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.seekBudget = seekBudget;
    this.seekCommission = seekCommission;
    this.seekConversion = seekConversion;
    this.seekCpc = seekCpc;
    this.seekOrderValue = seekOrderValue;
    this.tvBudgetValue = tvBudgetValue;
    this.tvCommissionValue = tvCommissionValue;
    this.tvConversionValue = tvConversionValue;
    this.tvCpcValue = tvCpcValue;
    this.tvOrderValue = tvOrderValue;
  }

  public abstract void setPage(@Nullable RoiFragment page);

  @Nullable
  public RoiFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RoiViewModel viewModel);

  @Nullable
  public RoiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_roi under root, adding the result to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentRoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the other inflate overloads; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoiBinding>inflateInternal(inflater, LayoutIds.fragment_roi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoiBinding>inflateInternal(inflater, LayoutIds.fragment_roi, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_roi, using the default component.
   */
  @NonNull
  public static FragmentRoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from fragment_roi.
    return (FragmentRoiBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_roi);
  }
}
