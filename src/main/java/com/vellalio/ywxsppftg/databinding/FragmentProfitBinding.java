/*
 * Declares the typed binding for the fragment_profit layout. It holds public final fields for five
 * seek bars and nine text views, bindable page and view-model slots whose setters a subclass
 * supplies, and static factories that inflate or bind that layout. The non-deprecated factories
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.fragment_profit.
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

import com.vellalio.ywxsppftg.module.profit.ProfitFragment;
import com.vellalio.ywxsppftg.module.profit.ProfitViewModel;
import app.res.LayoutIds;

public abstract class FragmentProfitBinding extends ViewDataBinding {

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
    @NonNull
    public final TextView tvSummaryDeposit;
    @NonNull
    public final TextView tvSummaryPromote;
    @NonNull
    public final TextView tvSummaryStock;
    @NonNull
    public final TextView tvTotal;
    /**
     * Exposed through getPage and written by a subclass's setPage. The profit Impl stores it
     * without ever reading it while binding.
     */
    @Bindable
    protected ProfitFragment mPage;

    /**
     * Exposed through getViewModel. The profit Impl's setViewModel writes it and flags a rebind.
     */
    @Bindable
    protected ProfitViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots. The views are
     * stored exactly as the subclass passes them, so the subclass decides which bindings slot
     * becomes which field.
     */
    public FragmentProfitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBudget
        , SeekBar seekCommission
        , SeekBar seekConversion
        , SeekBar seekCpc
        , SeekBar seekOrderValue
        , TextView tvBudgetValue
        , TextView tvCommissionValue
        , TextView tvConversionValue
        , TextView tvCpcValue
        , TextView tvOrderValue
        , TextView tvSummaryDeposit
        , TextView tvSummaryPromote
        , TextView tvSummaryStock
        , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.tvSummaryDeposit = tvSummaryDeposit;
        this.tvSummaryPromote = tvSummaryPromote;
        this.tvSummaryStock = tvSummaryStock;
        this.tvTotal = tvTotal;
    }

    /**
     * Abstract, so each implementation decides whether a new page marks anything dirty.
     */
    public abstract void setPage(@Nullable ProfitFragment page);

    @Nullable
    public ProfitFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable ProfitViewModel viewModel);

    @Nullable
    public ProfitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root,
        // and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_profit. The deprecated overload casts the result
     * to this type.
     */
    public static FragmentProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory path ends here or in the bind overload below, both tied to
        // LayoutIds.fragment_profit.
        return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, LayoutIds.fragment_profit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentProfitBinding>inflateInternal(inflater, LayoutIds.fragment_profit, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentProfitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentProfitBinding)bind(bindingComponent, view, LayoutIds.fragment_profit);
    }
}
