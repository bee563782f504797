/*
 * Carries text typed into a search field back into a view model. onChange reads the edited text
 * and writes it into a MutableLiveData, choosing the binding class and the target field by type.
 * Type 0 treats binding as ActivitySearchBindingImpl and updates the mall search model's
 * inputKeyword. Every other type treats binding as FragmentSearchBindingImpl and updates the app
 * search model's result.
 */
package com.vellalio.ywxsppftg.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class InverseTextListener implements InverseBindingListener {

    public final int type;
    public final ViewDataBinding binding;

    public InverseTextListener(ViewDataBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // type must agree with the binding's concrete class, because a mismatched pair fails the
        // cast below with ClassCastException.
        switch (type) {
            case 0:
                ActivitySearchBindingImpl layoutBinding = (ActivitySearchBindingImpl) binding;
                String textViewText = TextViewBindingAdapter.getTextString(layoutBinding.inputEditText);

                // localize variables for thread safety
                // viewModel != null
                com.vellalio.mall.module.shop.search.SearchViewModel viewModel = layoutBinding.mVm;
                // The view model is read from the binding at each change, so text typed before a
                // model is bound, or while its LiveData is null, is dropped without error.
                if (viewModel != null) {
                    // viewModel.inputKeyword
                    MutableLiveData<java.lang.String> keyword = viewModel.inputKeyword;

                    if (keyword != null) {
                        // viewModel.inputKeyword.setValue

                        keyword.setValue(((String) (textViewText)));
                    }
                }
                break;
            default:
                // Any type other than 0 lands here, so the binding passed with such a type must be
                // a FragmentSearchBindingImpl.
                FragmentSearchBindingImpl layoutBinding2 = (FragmentSearchBindingImpl) binding;
                String textViewText2 = TextViewBindingAdapter.getTextString(layoutBinding2.input);

                // localize variables for thread safety
                // viewModel != null
                com.vellalio.app.module.search.SearchViewModel viewModel2 = layoutBinding2.mViewModel;
                if (viewModel2 != null) {
                    // viewModel.result
                    MutableLiveData<java.lang.String> result = viewModel2.result;

                    if (result != null) {
                        // viewModel.result.setValue

                        result.setValue(((String) (textViewText2)));
                    }
                }
                break;
        }
    }

}
