/*
 * Binds one logistics list row to a LogisticsViewModel. The express company name, tracking number,
 * summary text and detail text go into four text views, and tapping an image view copies the
 * tracking number to the system clipboard and shows a toast. Setting the view model raises dirty
 * bit 1 and requests a rebind. executeBindings then takes and clears the dirty flags under the
 * lock and updates only what those bits cover. The click listener is attached only when bit 2
 * (full invalidation) is set, which the constructor triggers once.
 */
package com.vellalio.ywxsppftg.databinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallbackHandler;
import com.valvovik.base.base.BaseConfig;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.ywxsppftg.data.bean.Tracking;
import com.vellalio.ywxsppftg.module.logistics.LogisticsViewModel;
import com.vellalio.ywxsppftg.view.SwipeRevealLayout;
import listener.BindingClickListener;
import app.res.ViewIds;
import app.support.AppUtils;
import toast.ToastUtil;

import java.util.Map;

public class ItemLogisticsBindingImpl extends ItemLogisticsBinding implements ClickCallbackHandler {

    /**
     * No included layouts. Together with sViewsWithIds, this tells mapBindings how to collect the
     * row's views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. Outside the constructor, it is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * One listener for the whole row; it routes taps back to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback13;

    public ItemLogisticsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects nine views at indices 0 to 8. Three of them are located through the
        // ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // callback.ClickCallbackHandler
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LogisticsViewModel logisticsViewModel = this.mViewModel;
        if (logisticsViewModel != null) {
            Map map = BaseConfig.configMap;
            ClipboardManager clipboardManager = ContextCompat.getSystemService(AppUtils.getApplication(), ClipboardManager.class);
            // getSystemService can return null. In that case a toast says the clipboard is not
            // accessible and nothing is copied.
            if (clipboardManager == null) {
                ToastUtil.show(AppUtils.getApplication(), "您的设备禁止访问剪贴板");
                return;
            }
            // Copies the tracking number of the currently bound view model as plain text under a
            // fixed clip label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", logisticsViewModel.tracking.getTrackingNumber()));
            ToastUtil.show(AppUtils.getApplication(), "运单号已复制到剪贴板");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String trackingNumber;
        String summaryText;
        String detailText;
        synchronized (this) {
            // The flags are snapshotted and cleared together. A setter that runs after this block
            // therefore marks a fresh change and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String expressName = null;
        LogisticsViewModel logisticsViewModel = this.mViewModel;
        // Mask 3 covers a new view model (1) or a full invalidation (2); either one requires all
        // four texts to be recomputed.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            Tracking tracking;
            if (logisticsViewModel != null) {
                tracking = logisticsViewModel.tracking;
                summaryText = logisticsViewModel.summaryText;
                detailText = logisticsViewModel.detailText;
            } else {
                tracking = null;
                summaryText = null;
                detailText = null;
            }
            // A missing view model or tracking object leaves the texts null. Null is still passed
            // to setText below, so the views are cleared rather than keeping old values.
            if (tracking != null) {
                trackingNumber = tracking.getTrackingNumber();
                expressName = tracking.getExpressName();
            } else {
                trackingNumber = null;
            }
        } else {
            trackingNumber = null;
            detailText = null;
            summaryText = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, expressName);
            TextViewBindingAdapter.setText(this.mboundView2, trackingNumber);
            TextViewBindingAdapter.setText(this.mboundView4, summaryText);
            TextViewBindingAdapter.setText(this.mboundView5, detailText);
        }
        // Only a full invalidation attaches the listener. Swapping view models leaves it in place,
        // and the handler reads mViewModel at click time.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingUtils.setClickListenerIfNotNull(this.mboundView3, this.mCallback13);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 overlaps mask 3 as well as the listener check, so the next pass binds both the
            // texts and the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 12 is the view model. Any other id returns false, telling the caller the
        // value was not consumed.
        if (12 != variableId) {
            return false;
        }
        setViewModel((LogisticsViewModel) variable);
        return true;
    }

    @Override // com.vellalio.ywxsppftg.databinding.ItemLogisticsBinding
    public void setViewModel(@Nullable LogisticsViewModel logisticsViewModel) {
        this.mViewModel = logisticsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private ItemLogisticsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[8], (TextView) bindings[7], (FrameLayout) bindings[6], (SwipeRevealLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        TextView boundView1 = (TextView) bindings[1];
        this.mboundView1 = boundView1;
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        boundView1.setTag(null);
        TextView boundView2 = (TextView) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        ImageView boundView3 = (ImageView) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        TextView boundView4 = (TextView) bindings[4];
        this.mboundView4 = boundView4;
        boundView4.setTag(null);
        TextView boundView5 = (TextView) bindings[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        this.swipeRevealLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first executeBindings pass has a listener to attach.
        this.mCallback13 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The delete container, the delete text and the content layout are found by id and stored
        // at indices 6, 7 and 8. The constructor hands these to the base class together with index
        // 0.
        sparseIntArray.put(ViewIds.fl_delete, 6);
        sViewsWithIds.put(ViewIds.delete, 7);
        sViewsWithIds.put(ViewIds.content, 8);
    }
}
