/*
 * Implements FragmentProfitBinding so that six ObservableField strings on a ProfitViewModel fill
 * five value text views and the total view. Changes reach mDirtyFlags through onFieldChange for
 * bits 0x1 to 0x20 and through setViewModel for 0x80, with 0x100 marking a full invalidation.
 * executeBindings takes a snapshot of the flags, re-registers and reads only the fields whose
 * masks match, then sets only the matching views. The seek bars and summary views are located by
 * ID and handed to the base class, but no code here writes to them.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.module.profit.ProfitFragment;
import com.vellalio.ywxsppftg.module.profit.ProfitViewModel;
import app.res.ViewIds;

public class FragmentProfitBindingImpl extends FragmentProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views found only by ID land in slots 7 to 14 of the bindings array, after the root
        // and the six bound text views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.seek_budget, 7);
        sViewsWithIds.put(ViewIds.seek_cpc, 8);
        sViewsWithIds.put(ViewIds.seek_conversion, 9);
        sViewsWithIds.put(ViewIds.seek_order_value, 10);
        sViewsWithIds.put(ViewIds.seek_commission, 11);
        sViewsWithIds.put(ViewIds.tv_summary_deposit, 12);
        sViewsWithIds.put(ViewIds.tv_summary_stock, 13);
        sViewsWithIds.put(ViewIds.tv_summary_promote, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 budget, 0x2 conversion, 0x4 cpc, 0x8 profit, 0x10 commission, 0x20 order value,
     * 0x80 view model, 0x100 full invalidation; no code here sets 0x40. Every read and write of it
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indices 0 to 6 hold the views marked for binding, and 7 to 14 hold those from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each ObservableField registered in executeBindings. The view
        // arguments are not in slot order; each one reads the index sViewsWithIds or the layout
        // gives it, so seekCommission comes from slot 11.
        super(bindingComponent, root, 6
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and the views executeBindings writes have their tags cleared. The ID-only
        // views are left as found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBudgetValue.setTag(null);
        this.tvCommissionValue.setTag(null);
        this.tvConversionValue.setTag(null);
        this.tvCpcValue.setTag(null);
        this.tvOrderValue.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask executeBindings checks, so this one assignment rebinds
                // every text view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 12 are accepted and any other id returns false. A value of the wrong type
        // makes the cast throw.
        if (9 == variableId) {
            setPage((ProfitFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((ProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ProfitFragment Page) {
        // Only stores the reference: executeBindings never reads mPage, so no dirty bit is set and
        // no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable ProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all six per-field masks, so a new view model causes every field to be
            // re-registered, re-read and written to its view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 map to the budget, conversion, cpc, profit, commission and order-value
        // fields, in the order executeBindings registers them. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyBudgetText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConversionRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCpcText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthlyNetProfitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommissionRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDailyBudgetText(androidx.databinding.ObservableField<java.lang.String> ViewModelDailyBudgetText, int fieldId) {
        // Only fieldId 0 sets a bit. Any other id returns false without touching mDirtyFlags, and
        // the five handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversionRateText(androidx.databinding.ObservableField<java.lang.String> ViewModelConversionRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpcText(androidx.databinding.ObservableField<java.lang.String> ViewModelCpcText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyNetProfitText(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthlyNetProfitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommissionRateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommissionRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a field change during this pass leaves its bit set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDailyBudgetText = null;
        java.lang.String budgetTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversionRateText = null;
        java.lang.String conversionRateTextGet = null;
        java.lang.String cpcTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthlyNetProfitText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommissionRateText = null;
        java.lang.String totalTextGet = null;
        java.lang.String commissionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderValueText = null;
        java.lang.String orderValueTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCpcText = null;

        // 0x1bf is the union of the six field masks below: 0x100 | 0x80 | 0x3f.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.budgetText
                        viewModelDailyBudgetText = ViewModel.budgetText;
                    }
                    // Runs even with a null view model, so slot 0 follows the field of whichever
                    // view model is current. In that case budgetTextGet stays null and the view
                    // gets null text.
                    updateRegistration(0, viewModelDailyBudgetText);


                    if (viewModelDailyBudgetText != null) {
                        // read ViewModel.budgetText.get()
                        budgetTextGet = viewModelDailyBudgetText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.conversionText
                        viewModelConversionRateText = ViewModel.conversionText;
                    }
                    updateRegistration(1, viewModelConversionRateText);


                    if (viewModelConversionRateText != null) {
                        // read ViewModel.conversionText.get()
                        conversionRateTextGet = viewModelConversionRateText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cpcText
                        viewModelCpcText = ViewModel.cpcText;
                    }
                    updateRegistration(2, viewModelCpcText);


                    if (viewModelCpcText != null) {
                        // read ViewModel.cpcText.get()
                        cpcTextGet = viewModelCpcText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // The field read here is profitText, and its value feeds totalTextGet and so
                    // tvTotal.
                    if (ViewModel != null) {
                        // read ViewModel.profitText
                        viewModelMonthlyNetProfitText = ViewModel.profitText;
                    }
                    updateRegistration(3, viewModelMonthlyNetProfitText);


                    if (viewModelMonthlyNetProfitText != null) {
                        // read ViewModel.profitText.get()
                        totalTextGet = viewModelMonthlyNetProfitText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.commissionText
                        viewModelCommissionRateText = ViewModel.commissionText;
                    }
                    updateRegistration(4, viewModelCommissionRateText);


                    if (viewModelCommissionRateText != null) {
                        // read ViewModel.commissionText.get()
                        commissionTextGet = viewModelCommissionRateText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.orderValueText
                        viewModelOrderValueText = ViewModel.orderValueText;
                    }
                    updateRegistration(5, viewModelOrderValueText);


                    if (viewModelOrderValueText != null) {
                        // read ViewModel.orderValueText.get()
                        orderValueTextGet = viewModelOrderValueText.get();
                    }
            }
        }
        // Example: a cpcText change sets only 0x4. 0x4 & 0x184 is non-zero while 0x4 & 0x181,
        // 0x182, 0x188, 0x190 and 0x1a0 are all 0, so tvCpcValue is the only view written.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBudgetValue, budgetTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionValue, commissionTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversionValue, conversionRateTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpcValue, cpcTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue, orderValueTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalTextGet);
        }
    }
}
