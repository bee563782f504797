/*
 * Exposes the WebView of fragment_web and holds the page and the chat view model as bound
 * variables. inflate creates the layout and its binding from the resource, and bind wraps a view
 * already inflated from it. The abstract setters leave the handling of each variable to a
 * subclass.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import com.vellalio.app.module.paynow.ChatViewModel;
import com.vellalio.app.module.paynow.WebFragment;

import app.res.LayoutIds;

/** Binding of fragment_web: the customer-chat page. */
public abstract class FragmentWebBinding extends ViewDataBinding {
    /**
     * Handed over by the subclass constructor; nothing in this binding configures or loads the
     * WebView, which is only kept as a reference.
     */
    @NonNull
    public final WebView webView;
    @Bindable
    protected WebFragment mPage;
    @Bindable
    protected ChatViewModel mViewModel;

    protected FragmentWebBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    @Nullable
    public WebFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable WebFragment page);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentWebBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        return (FragmentWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_web);
    }
}
