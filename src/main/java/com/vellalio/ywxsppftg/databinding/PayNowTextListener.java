/*
 * Pushes text edited in one of three pay-now form fields back into the bound PayNowViewModel.
 * onChange picks the field by type: 0 copies edContactInformation into contact, 1 copies
 * edLocation into location, and any other value copies edName into userName. Each branch reads the
 * view model from the binding at call time and stops without error if the model or its LiveData is
 * null.
 */
package com.vellalio.ywxsppftg.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class PayNowTextListener implements InverseBindingListener {

    public final int type;
    public final FragmentPayNowBindingImpl binding;

    /**
     * bindingId becomes type, so the binding needs one listener per edit field, created with 0, 1
     * or another value to route that field's edits.
     */
    public PayNowTextListener(FragmentPayNowBindingImpl impl, int bindingId) {
        type = bindingId;
        binding = impl;
    }

    @Override
    public final void onChange() {
        switch (type) {
            case 0:
                FragmentPayNowBindingImpl layoutBinding = binding;
                String textViewText = TextViewBindingAdapter.getTextString(layoutBinding.edContactInformation);

                // localize variables for thread safety
                // viewModel != null
                com.vellalio.app.module.paynow.PayNowViewModel viewModel = layoutBinding.mViewModel;
                if (viewModel != null) {
                    // viewModel.contact
                    MutableLiveData<java.lang.String> contact = viewModel.contact;

                    if (contact != null) {
                        // viewModel.contact.setValue

                        contact.setValue(((String) (textViewText)));
                    }
                }
                break;
            case 1:
                FragmentPayNowBindingImpl layoutBinding2 = binding;
                String textViewText2 = TextViewBindingAdapter.getTextString(layoutBinding2.edLocation);

                // localize variables for thread safety
                // viewModel != null
                com.vellalio.app.module.paynow.PayNowViewModel viewModel2 = layoutBinding2.mViewModel;
                if (viewModel2 != null) {
                    // viewModel.location
                    MutableLiveData<java.lang.String> location = viewModel2.location;

                    if (location != null) {
                        // viewModel.location.setValue

                        location.setValue(((String) (textViewText2)));
                    }
                }
                break;
            // Any type other than 0 or 1 lands here, so every unexpected value still writes into
            // userName.
            default:
                FragmentPayNowBindingImpl layoutBinding3 = binding;
                String textViewText3 = TextViewBindingAdapter.getTextString(layoutBinding3.edName);

                // localize variables for thread safety
                // viewModel != null
                com.vellalio.app.module.paynow.PayNowViewModel viewModel3 = layoutBinding3.mViewModel;
                if (viewModel3 != null) {
                    // viewModel.userName
                    MutableLiveData<java.lang.String> userName = viewModel3.userName;

                    if (userName != null) {
                        // viewModel.userName.setValue

                        userName.setValue(((String) (textViewText3)));
                    }
                }
                break;
        }
    }

}
