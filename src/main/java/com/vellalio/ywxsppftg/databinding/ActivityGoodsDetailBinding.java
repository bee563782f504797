/*
 * Gives the goods detail screen typed access to its views and to three bindable variables: a
 * collect view model, the page activity and a detail view model. The static factories that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal or bind with the activity_goods_detail layout id. Getters only return the
 * stored fields. The setters are abstract, so a subclass must store the value and arrange a rebind
 * before any view shows it.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.hfarl.widget.view.Toolbar;
import com.vellalio.mall.module.shop.CollectGoodsViewModel;
import com.vellalio.mall.module.shop.GoodsDetailActivity;
import com.vellalio.mall.module.shop.GoodsDetailViewModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final CheckedTextView goodsCollect;

  @NonNull
  public final RecyclerView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPriceUnit;

  @NonNull
  public final RadioGroup goodsSizeGroup;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RadioButton rbSizeM;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CollectGoodsViewModel mCollectVm;

  @Bindable
  protected GoodsDetailActivity mPage;

  @Bindable
  protected GoodsDetailViewModel mVm;

  /**
   * Each view is resolved once by the caller and stored in a final field, so these references
   * never change for the life of the binding; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNow, LinearLayout goodsBottom, CheckedTextView goodsCollect,
      RecyclerView goodsImage, TextView goodsName, TextView goodsPrice, TextView goodsPriceUnit,
      RadioGroup goodsSizeGroup, FrameLayout nativeAdView, RadioButton rbSizeM, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.goodsBottom = goodsBottom;
    this.goodsCollect = goodsCollect;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsPriceUnit = goodsPriceUnit;
    this.goodsSizeGroup = goodsSizeGroup;
    this.nativeAdView = nativeAdView;
    this.rbSizeM = rbSizeM;
    this.toolbar = toolbar;
  }

  @Nullable
  public CollectGoodsViewModel getCollectVm() {
    return mCollectVm;
  }

  @Nullable
  public GoodsDetailActivity getPage() {
    return mPage;
  }

  @Nullable
  public GoodsDetailViewModel getVm() {
    return mVm;
  }

  /**
   * An implementation is expected to assign mCollectVm and flag the bindings dirty; assigning the
   * field alone would leave the views showing old values until some other change triggers a
   * rebind.
   */
  public abstract void setCollectVm(@Nullable CollectGoodsViewModel collectVm);

  public abstract void setPage(@Nullable GoodsDetailActivity page);

  public abstract void setVm(@Nullable GoodsDetailViewModel vm);

  /**
   * Inflates activity_goods_detail under root, attaching only when attachToRoot is true; the
   * returned binding owns the new view tree.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of creating one, using the layout id inside the
   * component overload to pick the binding type.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_goods_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsDetailBinding)bind(component, view, LayoutIds.activity_goods_detail);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_goods_detail, null, false, component);
  }
}
