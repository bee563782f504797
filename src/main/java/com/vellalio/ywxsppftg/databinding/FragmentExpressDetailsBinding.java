/*
 * Declares the base binding for the express details layout. It keeps references to the item image,
 * name, price, price unit, bottom bar and time views, plus two bindable inputs: a page and an
 * OrderLogisticsViewModel. The static inflate and bind methods all resolve to the
 * fragment_express_details layout. The shorter overloads add DataBindingUtil's default component
 * and delegate to the deprecated overloads that take an explicit component. Setting the page and
 * view model is left to a subclass, while the getters read the protected fields directly.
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

import app.res.LayoutIds;
import com.vellalio.app.module.order.ExpressDetailsFragment;
import com.vellalio.app.module.order.OrderLogisticsViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Each public view field is final and assigned once in the constructor.
 */
public abstract class FragmentExpressDetailsBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemPriceUnit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView time;
    @Bindable
    protected ExpressDetailsFragment mPage;
    @Bindable
    protected OrderLogisticsViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * concrete binding can register.
     */
    public FragmentExpressDetailsBinding(Object bindingComponent, View view, int localFieldCount, QMUIRadiusImageView itemImage, TextView itemName, TextView itemPrice, TextView itemPriceUnit, LinearLayout llBottom, TextView time) {
        super(bindingComponent, view, localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemPriceUnit = itemPriceUnit;
        this.llBottom = llBottom;
        this.time = time;
    }

    @NonNull
    public static FragmentExpressDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, the root is only laid out against viewGroup and not added to
        // it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExpressDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ExpressDetailsFragment getPage() {
        return this.mPage;
    }

    /**
     * Abstract, so the concrete subclass decides how a new page is stored and rebound. The getter
     * only reads the protected field.
     */
    public abstract void setPage(@Nullable ExpressDetailsFragment expressDetailsFragment);

    public abstract void setViewModel(@Nullable OrderLogisticsViewModel orderLogisticsViewModel);

    @Nullable
    public OrderLogisticsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static FragmentExpressDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view using the fragment_express_details
        // layout id, then casts it to this type.
        return (FragmentExpressDetailsBinding) bind(bindingComponent, view, LayoutIds.fragment_express_details);
    }

    @NonNull
    @Deprecated
    public static FragmentExpressDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast assumes that layout
        // maps to a subclass of this type.
        return (FragmentExpressDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_express_details, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentExpressDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpressDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentExpressDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_express_details, (ViewGroup) null, false, bindingComponent);
    }
}
