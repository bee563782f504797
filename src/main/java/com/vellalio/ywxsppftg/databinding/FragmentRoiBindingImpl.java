/*
 * Implements the fragment_roi binding by capturing the inflated views and keeping eleven text
 * views in step with eleven ObservableField<String> values on RoiViewModel. Changes arrive through
 * onFieldChange or setViewModel, and each sets a bit in mDirtyFlags and leads to requestRebind.
 * executeBindings then snapshots and clears the bits, re-reads only the dirty fields, refreshes
 * the listener registrations and pushes the strings into the views. Bits 0 to 10 stand for the
 * eleven fields, bit 12 for a new view model and bit 13 for invalidateAll; every read mask
 * includes bits 12 and 13, so either one forces a full refresh. The page variable is stored but
 * never read here.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ViewIds;

public class FragmentRoiBindingImpl extends FragmentRoiBinding {

    /**
     * Null because the layout has no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each value is the slot mapBindings fills
        // in the bindings array. Slots 12 to 17 follow the tagged bound views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.seek_budget, 12);
        sViewsWithIds.put(ViewIds.seek_cpc, 13);
        sViewsWithIds.put(ViewIds.seek_conversion, 14);
        sViewsWithIds.put(ViewIds.seek_order_value, 15);
        sViewsWithIds.put(ViewIds.seek_commission, 16);
        sViewsWithIds.put(ViewIds.pieChart, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    /**
     * This and the next five text views are not in sViewsWithIds and have no field in
     * FragmentRoiBinding, so only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView revenueView;
    @NonNull
    private final android.widget.TextView adviceView;
    @NonNull
    private final android.widget.TextView roiView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView clicksView;
    @NonNull
    private final android.widget.TextView ordersView;

    /**
     * 18 is the total slot count: 0 to 11 for views found through their binding tags and 12 to 17
     * for the id-only views.
     */
    public FragmentRoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of watched observable fields, matching local field ids 0 to 10 in
        // onFieldChange and updateRegistration. Slots 1 to 5 map to the budget, cpc, conversion,
        // order-value and commission labels, in that order.
        super(bindingComponent, root, 11
            , (com.github.mikephil.charting.charts.PieChart) bindings[17]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view carried a tag that mapBindings matched to find it; the tag is cleared
        // once the view is captured.
        this.rootScroll.setTag(null);
        this.revenueView = (android.widget.TextView) bindings[10];
        this.revenueView.setTag(null);
        this.adviceView = (android.widget.TextView) bindings[11];
        this.adviceView.setTag(null);
        this.roiView = (android.widget.TextView) bindings[6];
        this.roiView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.clicksView = (android.widget.TextView) bindings[8];
        this.clicksView.setTag(null);
        this.ordersView = (android.widget.TextView) bindings[9];
        this.ordersView.setTag(null);
        this.tvBudgetValue.setTag(null);
        this.tvCommissionValue.setTag(null);
        this.tvConversionValue.setTag(null);
        this.tvCpcValue.setTag(null);
        this.tvOrderValue.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout text until
        // something else marks them dirty.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2000 (flag 13) rather than OR-ing. Every mask in executeBindings
     * includes that bit, so the next pass re-reads all eleven fields and re-registers their
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * The layout has no child bindings, so only this binding's own dirty bits decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 9: page, 12: viewModel
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 12 select page and viewModel. Any other id returns false, so the caller learns
        // that this layout has no such variable. A value of the wrong type for a known id fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setPage((com.vellalio.ywxsppftg.module.roi.RoiFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.vellalio.ywxsppftg.module.roi.RoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind. Flag 11 is in no mask, so a new page never changes a view.
     */
    public void setPage(@Nullable com.vellalio.ywxsppftg.module.roi.RoiFragment Page) {
        mPage = Page;
    }
    public void setViewModel(@Nullable com.vellalio.ywxsppftg.module.roi.RoiViewModel ViewModel) {
        // The new view model can be null, which later unregisters every field listener and gives
        // all eleven views null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every field mask, so the next pass moves each listener from the old
            // view model's fields to the new one's and re-reads all of them.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot n sets bit 1<<n; for
        // example, slot 7 sets 0x80 for dailyRevenueText. Returning true makes the base class
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyBudgetText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConversionRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDailyClicksText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoiText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCpcText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCommissionRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDailyRevenueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDailyOrdersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRoiStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDailyBudgetText(androidx.databinding.ObservableField<java.lang.String> ViewModelDailyBudgetText, int fieldId) {
        // ObservableField reports a change to its value with field id 0. Any other id returns
        // false and causes no rebind. Bit 0x1 refreshes tvBudgetValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversionRateText(androidx.databinding.ObservableField<java.lang.String> ViewModelConversionRateText, int fieldId) {
        // Bit 0x2 refreshes tvConversionValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionText(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestionText, int fieldId) {
        // Bit 0x4 refreshes adviceView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyClicksText(androidx.databinding.ObservableField<java.lang.String> ViewModelDailyClicksText, int fieldId) {
        // Bit 0x8 refreshes clicksView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoiText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoiText, int fieldId) {
        // Bit 0x10 refreshes roiView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpcText(androidx.databinding.ObservableField<java.lang.String> ViewModelCpcText, int fieldId) {
        // Bit 0x20 refreshes tvCpcValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommissionRateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommissionRateText, int fieldId) {
        // Bit 0x40 refreshes tvCommissionValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyRevenueText(androidx.databinding.ObservableField<java.lang.String> ViewModelDailyRevenueText, int fieldId) {
        // Bit 0x80 refreshes revenueView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyOrdersText(androidx.databinding.ObservableField<java.lang.String> ViewModelDailyOrdersText, int fieldId) {
        // Bit 0x100 refreshes ordersView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoiStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoiStatusText, int fieldId) {
        // Bit 0x200 refreshes statusView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderValueText, int fieldId) {
        // Bit 0x400 refreshes tvOrderValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a skipped block or an absent view model leaves them null;
        // each is pushed to a view only when its same mask is dirty.
        java.lang.String viewModelDailyBudgetText = null;
        // Read once so the whole pass works against one view model, even if setViewModel runs
        // meanwhile.
        com.vellalio.ywxsppftg.module.roi.RoiViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderValueText = null;
        java.lang.String viewModelRoiStatusText = null;
        java.lang.String viewModelDailyRevenueText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDailyBudgetTextField = null;
        java.lang.String viewModelSuggestionText = null;
        java.lang.String viewModelConversionRateText = null;
        java.lang.String viewModelDailyClicksText = null;
        java.lang.String viewModelRoiText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCpcTextField = null;
        java.lang.String viewModelCpcText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConversionRateTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoiTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDailyClicksTextField = null;
        java.lang.String viewModelCommissionRateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDailyRevenueTextField = null;
        java.lang.String viewModelDailyOrdersText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoiStatusTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestionTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommissionRateTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDailyOrdersTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderValueTextField = null;

        // 0x37ff covers bits 0 to 10, 12 and 13. Bit 11 (page) is missing, so a pass with only
        // that bit reads and sets nothing.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // 0x3001 is the field's own bit 0x1 plus 0x1000 (new view model) plus 0x2000
            // (invalidateAll). For example, dirtyFlags 0x20 from a cpc change fails this test and
            // skips the budget field. Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyBudgetText
                        viewModelDailyBudgetTextField = viewModel.dailyBudgetText;
                    }
                    // Called even when the field is null: it moves slot 0's listener to the
                    // current field or drops it, so a replaced view model's field stops notifying
                    // this binding.
                    updateRegistration(0, viewModelDailyBudgetTextField);


                    // With no view model or a null field, the text stays null.
                    if (viewModelDailyBudgetTextField != null) {
                        // read viewModel.dailyBudgetText.get()
                        viewModelDailyBudgetText = viewModelDailyBudgetTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conversionRateText
                        viewModelConversionRateTextField = viewModel.conversionRateText;
                    }
                    updateRegistration(1, viewModelConversionRateTextField);


                    if (viewModelConversionRateTextField != null) {
                        // read viewModel.conversionRateText.get()
                        viewModelConversionRateText = viewModelConversionRateTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionText
                        viewModelSuggestionTextField = viewModel.suggestionText;
                    }
                    updateRegistration(2, viewModelSuggestionTextField);


                    if (viewModelSuggestionTextField != null) {
                        // read viewModel.suggestionText.get()
                        viewModelSuggestionText = viewModelSuggestionTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyClicksText
                        viewModelDailyClicksTextField = viewModel.dailyClicksText;
                    }
                    updateRegistration(3, viewModelDailyClicksTextField);


                    if (viewModelDailyClicksTextField != null) {
                        // read viewModel.dailyClicksText.get()
                        viewModelDailyClicksText = viewModelDailyClicksTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roiText
                        viewModelRoiTextField = viewModel.roiText;
                    }
                    updateRegistration(4, viewModelRoiTextField);


                    if (viewModelRoiTextField != null) {
                        // read viewModel.roiText.get()
                        viewModelRoiText = viewModelRoiTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cpcText
                        viewModelCpcTextField = viewModel.cpcText;
                    }
                    updateRegistration(5, viewModelCpcTextField);


                    if (viewModelCpcTextField != null) {
                        // read viewModel.cpcText.get()
                        viewModelCpcText = viewModelCpcTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commissionRateText
                        viewModelCommissionRateTextField = viewModel.commissionRateText;
                    }
                    updateRegistration(6, viewModelCommissionRateTextField);


                    if (viewModelCommissionRateTextField != null) {
                        // read viewModel.commissionRateText.get()
                        viewModelCommissionRateText = viewModelCommissionRateTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyRevenueText
                        viewModelDailyRevenueTextField = viewModel.dailyRevenueText;
                    }
                    updateRegistration(7, viewModelDailyRevenueTextField);


                    if (viewModelDailyRevenueTextField != null) {
                        // read viewModel.dailyRevenueText.get()
                        viewModelDailyRevenueText = viewModelDailyRevenueTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyOrdersText
                        viewModelDailyOrdersTextField = viewModel.dailyOrdersText;
                    }
                    updateRegistration(8, viewModelDailyOrdersTextField);


                    if (viewModelDailyOrdersTextField != null) {
                        // read viewModel.dailyOrdersText.get()
                        viewModelDailyOrdersText = viewModelDailyOrdersTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roiStatusText
                        viewModelRoiStatusTextField = viewModel.roiStatusText;
                    }
                    updateRegistration(9, viewModelRoiStatusTextField);


                    if (viewModelRoiStatusTextField != null) {
                        // read viewModel.roiStatusText.get()
                        viewModelRoiStatusText = viewModelRoiStatusTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderValueText
                        viewModelOrderValueTextField = viewModel.orderValueText;
                    }
                    updateRegistration(10, viewModelOrderValueTextField);


                    if (viewModelOrderValueTextField != null) {
                        // read viewModel.orderValueText.get()
                        viewModelOrderValueText = viewModelOrderValueTextField.get();
                    }
            }
        }
        // Views are written in a second pass that uses the same masks as the reads, so a view is
        // set only when its value was just re-read; for example, 0x80 alone writes only
        // revenueView.
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.revenueView, viewModelDailyRevenueText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.adviceView, viewModelSuggestionText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.roiView, viewModelRoiText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, viewModelRoiStatusText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.clicksView, viewModelDailyClicksText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.ordersView, viewModelDailyOrdersText);
        }
        // These five labels sit beside the seek bars; the seek bars themselves are never set here.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.tvBudgetValue, viewModelDailyBudgetText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommissionValue, viewModelCommissionRateText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.tvConversionValue, viewModelConversionRateText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.tvCpcValue, viewModelCpcText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderValue, viewModelOrderValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dailyBudgetText
        flag 1 (0x2L): viewModel.conversionRateText
        flag 2 (0x4L): viewModel.suggestionText
        flag 3 (0x8L): viewModel.dailyClicksText
        flag 4 (0x10L): viewModel.roiText
        flag 5 (0x20L): viewModel.cpcText
        flag 6 (0x40L): viewModel.commissionRateText
        flag 7 (0x80L): viewModel.dailyRevenueText
        flag 8 (0x100L): viewModel.dailyOrdersText
        flag 9 (0x200L): viewModel.roiStatusText
        flag 10 (0x400L): viewModel.orderValueText
        flag 11 (0x800L): page
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
