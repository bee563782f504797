/*
 * Declares the typed view references and the page and view-model variables for the fragment_budget
 * layout. It also provides static factories that create the binding through the default binding
 * component. The concrete subclass supplies the views from its mapped array and implements the
 * setters so they record dirty state. inflate builds a new view tree from the layout, while bind
 * wraps a view that was already inflated from it.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vellalio.ywxsppftg.module.budget.BudgetFragment;
import com.vellalio.ywxsppftg.module.budget.BudgetViewModel;

import app.res.LayoutIds;

/** Binding of fragment_budget: the platform choice and its menu, the monthly rent, the cost sliders and the totals. */
public abstract class FragmentBudgetBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMonthly;
    @NonNull
    public final ImageView ivPlatformArrow;
    @NonNull
    public final LinearLayout platformSelector;
    @NonNull
    public final RecyclerView rvBudget;
    @NonNull
    public final TextView tvMonthly;
    @NonNull
    public final TextView tvPlatform;
    @NonNull
    public final TextView tvPlatformTip;
    @NonNull
    public final TextView tvSummaryDeposit;
    @NonNull
    public final TextView tvSummaryPromote;
    @NonNull
    public final TextView tvSummaryStock;
    @NonNull
    public final TextView tvTotal;
    @Bindable
    protected BudgetFragment mPage;
    @Bindable
    protected BudgetViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may watch. Each view is
     * assigned once here and never replaced, so these references stay valid for the binding's
     * whole life.
     */
    protected FragmentBudgetBinding(Object bindingComponent, View root, int localFieldCount, EditText etMonthly, ImageView ivPlatformArrow, LinearLayout platformSelector, RecyclerView rvBudget, TextView tvMonthly, TextView tvPlatform, TextView tvPlatformTip, TextView tvSummaryDeposit, TextView tvSummaryPromote, TextView tvSummaryStock, TextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.etMonthly = etMonthly;
        this.ivPlatformArrow = ivPlatformArrow;
        this.platformSelector = platformSelector;
        this.rvBudget = rvBudget;
        this.tvMonthly = tvMonthly;
        this.tvPlatform = tvPlatform;
        this.tvPlatformTip = tvPlatformTip;
        this.tvSummaryDeposit = tvSummaryDeposit;
        this.tvSummaryPromote = tvSummaryPromote;
        this.tvSummaryStock = tvSummaryStock;
        this.tvTotal = tvTotal;
    }

    @Nullable
    public BudgetFragment getPage() {
        return mPage;
    }

    /**
     * Left abstract so the subclass can set its own dirty bit and schedule a rebind after storing
     * the page.
     */
    public abstract void setPage(@Nullable BudgetFragment page);

    @Nullable
    public BudgetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setPage. The subclass decides which dirty bit a new view
     * model sets.
     */
    public abstract void setViewModel(@Nullable BudgetViewModel viewModel);

    @NonNull
    public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_budget and returns the binding created for it. The
        // cast holds because that layout produces this binding type.
        return (FragmentBudgetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_budget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root view's layout parameters come from no
        // parent. The caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentBudgetBinding bind(@NonNull View view) {
        // view must be the root of a fragment_budget tree. The cast relies on that layout id
        // resolving to this binding type.
        return (FragmentBudgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_budget);
    }
}
