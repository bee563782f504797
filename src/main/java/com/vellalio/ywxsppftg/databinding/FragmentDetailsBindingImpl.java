/*
 * Binds a tracking-details screen. It reads a page object and a TrackingViewModel, fills text
 * views with the express name, tracking number, update time, status and the two city values,
 * passes the tracking detail list to a RecyclerView, and makes two image views clickable. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose bits are set. The bits are 0x1
 * fromCity, 0x2 toCity, 0x4 page, 0x8 view model and 0x10 full refresh.
 */
package com.vellalio.ywxsppftg.databinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import app.support.AppUtils;
import toast.ToastUtil;
import com.valvovik.base.base.BaseConfig;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.tracking.module.search.inquiry.details.DetailsFragment;
import com.vellalio.tracking.module.search.inquiry.details.TrackingViewModel;
import listener.BindingClickListener;
import callback.ClickCallbackHandler;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.Map;

/**
 * Holds the layout's views by index, tracks which inputs changed, and serves as the click handler
 * for its own callback listener.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding implements ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad container gets an entry here. mapBindings stores it at index 10, and the
        // private constructor hands that slot to the superclass as a FrameLayout.
        sViewsWithIds.put(ViewIds.native_ad_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Built once in the constructor with this handler and source id 1, so it never changes and is
     * bound only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    // variables
    private DetailsCloseListener mPageOnClickBackAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x10 bit alone is enough because every mask in
            // executeBindings includes it, so every view is rebound.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 12 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type makes the cast throw.
        if (9 == variableId) {
            setPage((DetailsFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable DetailsFragment Page) {
        // The field is written before the bit is set, so a rebind triggered here sees the new
        // page. Bit 0x4 is only in mask 0x14, so only the back-click listener is redone.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrackingViewModel ViewModel) {
        // Bit 0x8 falls in every view model mask (0x18, 0x19, 0x1a). A new view model therefore
        // re-reads tracking and re-registers both city LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indexes given to updateLiveDataRegistration, 0 for fromCity
        // and 1 for toCity. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromCity, int fieldId) {
        // Only field id 0 marks the city dirty. Returning true asks the base class to rebind,
        // while false leaves the change without effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToCity, int fieldId) {
        // Works like the fromCity handler but sets bit 0x2, which only mask 0x1a picks up, so only
        // the destination text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive while views are updating set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFromCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromCity = null;
        java.util.List<com.vellalio.ywxsppftg.data.bean.Tracking.Details> viewModelTrackingGetTrackingDetails = null;
        java.lang.String viewModelToCityGetValue = null;
        java.lang.String viewModelTrackingGetExpressName = null;
        java.lang.String viewModelTrackingGetLatestShipmentStatus = null;
        java.lang.String viewModelTrackingGetTrackingNumber = null;
        java.lang.String viewModelTrackingGetLatestUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToCity = null;
        DetailsFragment page = mPage;
        com.vellalio.ywxsppftg.data.bean.Tracking viewModelTracking = null;
        TrackingViewModel viewModel = mViewModel;
        DetailsCloseListener pageOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x14 means page or full refresh. With a null page the local listener stays null,
        // and that null is what gets bound to the back image.
        if ((dirtyFlags & 0x14L) != 0) {
            if (page != null) {
                    // reuse the cached back-click listener and point it at the current page
                    if (this.mPageOnClickBackAndroidViewViewOnClickListener == null) {
                        pageOnClickBackAndroidViewViewOnClickListener = new DetailsCloseListener();
                        this.mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener;
                    }
                    else {
                        pageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener;
                    }
                    pageOnClickBackAndroidViewViewOnClickListener.page = page;
            }
        }
        // Mask 0x1b covers fromCity, toCity, view model and full refresh. For example, if only
        // fromCity changed, dirty is 0x1: it enters here, skips 0x18 and 0x1a, handles only 0x19,
        // and only mboundView6 gets new text.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tracking
                    viewModelTracking = viewModel.tracking;
                }
                // A null view model or null tracking leaves all five values null, so the matching
                // text views receive null and the list receives null.
                if (viewModelTracking != null) {
                    // read viewModel.tracking.expressName
                    viewModelTrackingGetExpressName = viewModelTracking.getExpressName();
                    // read viewModel.tracking.latestShipmentStatus
                    viewModelTrackingGetLatestShipmentStatus = viewModelTracking.getLatestShipmentStatus();
                    // read viewModel.tracking.trackingNumber
                    viewModelTrackingGetTrackingNumber = viewModelTracking.getTrackingNumber();
                    // read viewModel.tracking.latestUpdateTime
                    viewModelTrackingGetLatestUpdateTime = viewModelTracking.getLatestUpdateTime();
                    // read viewModel.tracking.trackingDetails
                    viewModelTrackingGetTrackingDetails = viewModelTracking.getTrackingDetails();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromCity
                        viewModelFromCity = viewModel.fromCity;
                    }
                    // Points local field 0 at the current fromCity LiveData, so its later changes
                    // come back through onFieldChange with id 0. It runs even when the reference
                    // is null, so the registration follows a replaced view model.
                    updateLiveDataRegistration(0, viewModelFromCity);


                    if (viewModelFromCity != null) {
                        // read viewModel.fromCity.getValue()
                        viewModelFromCityGetValue = viewModelFromCity.getValue();
                    }
                }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toCity
                        viewModelToCity = viewModel.toCity;
                    }
                    // Works like the fromCity registration but under local field 1, the second of
                    // the two fields declared to the superclass.
                    updateLiveDataRegistration(1, viewModelToCity);


                    if (viewModelToCity != null) {
                        // read viewModel.toCity.getValue()
                        viewModelToCityGetValue = viewModelToCity.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs even when the listener is null, so the back image's click binding always
            // matches the current page.
            ViewBindingUtils.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTrackingGetExpressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrackingGetTrackingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTrackingGetLatestUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTrackingGetLatestShipmentStatus);
            // Detail rows use the item_express_detail layout. The remaining three adapter
            // arguments are passed as null.
            com.valvovik.base.util.ViewBindingUtils.bindAdapter(this.mboundView9, LayoutIds.item_express_detail, viewModelTrackingGetTrackingDetails, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bound only on a full refresh because mCallback15 is final and never changes after
            // construction.
            ViewBindingUtils.bindClick(this.mboundView4, mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFromCityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelToCityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TrackingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked. Nothing happens on a click when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // the shared base settings are read here but not used
            Map settings = BaseConfig.settings;
            // The clipboard service is looked up from the application context. When it is
            // unavailable, the else branch shows a different toast and nothing is copied.
            final ClipboardManager clipboard = ContextCompat.getSystemService(AppUtils.getApplication(), ClipboardManager.class);
            if (clipboard != null) {
                // The tracking number is read from viewModel.tracking at click time, not from the
                // text shown in mboundView3.
                ClipData clip = ClipData.newPlainText("label", viewModel.tracking.getTrackingNumber());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show(AppUtils.getApplication(), "运单号已复制到剪贴板");
            } else {
                ToastUtil.show(AppUtils.getApplication(), "您的设备禁止访问剪贴板");
            }
        }
    }

    /**
     * mapBindings walks the inflated tree into an array of 11 slots: indexes 0 to 9 hold the
     * tagged views and 10 holds the ad container from sViewsWithIds.
     */
    public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        this(
            bindingComponent, 
            root, 
            mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
            );
    }

    private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 2 is the number of LiveData fields this binding observes, fromCity and toCity.
            super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once mapBindings has read them. setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 1);
        // Sets the full-refresh bit and requests the first rebind, so every view is filled once,
        // with nulls for any variable not yet set.
        invalidateAll();
    }

}
