/*
 * Holds the views of the fragment_pay_now layout that callers reach by field (three text inputs, a
 * region text view, a linear layout and a submit text view), along with the page and view model
 * given to the layout. The static inflate methods build an instance from the layout resource, and
 * bind attaches one to a view already inflated from it; both cast what the data-binding runtime
 * returns to this type. The setters are abstract, so a subclass decides how a new page or view
 * model reaches the views.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalio.app.module.paynow.PayNowFragment;
import com.vellalio.app.module.paynow.PayNowViewModel;

import app.res.LayoutIds;

/** Binding of fragment_pay_now: the delivery form and its submit button. */
public abstract class FragmentPayNowBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContactInformation;
    @NonNull
    public final EditText edLocation;
    @NonNull
    public final EditText edName;
    @NonNull
    public final TextView edRegion;
    @NonNull
    public final LinearLayout flCopy;
    @NonNull
    public final TextView tvSubmit;
    @Bindable
    protected PayNowFragment mPage;
    @Bindable
    protected PayNowViewModel mViewModel;

    /**
     * Receives views the subclass has already located; localFieldCount goes to ViewDataBinding and
     * sets how many observable fields it can track.
     */
    protected FragmentPayNowBinding(Object bindingComponent, View root, int localFieldCount, EditText edContactInformation, EditText edLocation, EditText edName, TextView edRegion, LinearLayout flCopy, TextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.edContactInformation = edContactInformation;
        this.edLocation = edLocation;
        this.edName = edName;
        this.edRegion = edRegion;
        this.flCopy = flCopy;
        this.tvSubmit = tvSubmit;
    }

    @Nullable
    public PayNowFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable PayNowFragment page);

    @Nullable
    public PayNowViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PayNowViewModel viewModel);

    @NonNull
    public static FragmentPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentPayNowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pay_now, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayNowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated layout unattached, so the
        // caller must add the root view to its container.
        return inflate(inflater, null, false);
    }

    public static FragmentPayNowBinding bind(@NonNull View view) {
        return (FragmentPayNowBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_pay_now);
    }
}
