/*
 * Binds the express-details layout to an ExpressDetailsFragment page and an
 * OrderLogisticsViewModel, writing goods, order, tracking, city and visibility values into the
 * views and wiring the back, action and copy clicks. The setters and the two observed LiveData
 * cities only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and refreshes just the views whose mask they touch. The copy button is the one click routed
 * through _internalCallbackOnClick, which reads the view model at click time and puts a tracking
 * number on the clipboard.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbackHandler;
import listener.BindingClickListener;
import common.ImageLoader;
import common.ToastUtil;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.support.AppUtils;

import com.valvovik.base.base.BaseConfig;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.app.module.order.ExpressDetailsFragment;
import com.vellalio.app.module.order.OrderLogisticsViewModel;

import java.util.Map;

/**
 * Implements ClickCallbackHandler so the copy listener built with this binding can call back into
 * _internalCallbackOnClick.
 */
public class FragmentExpressDetailsBindingImpl extends FragmentExpressDetailsBinding implements ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to copyButton only on a full invalidation,
     * because it depends on neither page nor viewModel.
     */
    @Nullable
    private final View.OnClickListener copyClickListener;

    static {
        sIncludes = null;

        // Only item_price_unit has a plain view id. It lands in slot 17, the last of the 18 slots
        // mapBindings allocates, and the base class receives it as its fourth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_price_unit, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView latestUpdateTimeView;
    @NonNull
    private final android.widget.TextView fromCityView;
    @NonNull
    private final android.widget.TextView toCityView;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.TextView latestShipmentStatusView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView trackingDetailsList;
    @NonNull
    private final android.widget.TextView actionView;
    @NonNull
    private final android.widget.TextView expressNameView;
    @NonNull
    private final android.widget.TextView trackingNumberView;
    @NonNull
    private final android.widget.ImageView copyButton;
    // listeners
    private ExpressDetailsCloseListener mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * Both cached listeners are created lazily in executeBindings and reused across passes; each
     * pass only replaces their page or fragment reference.
     */
    private ExpressDetailsCallback mPageToWebComDalrotixViewxAdaptersOnClickActionX;

    public FragmentExpressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and returns 18 view slots, with index 0 the root FrameLayout;
        // sIncludes is null, so there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExpressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slot 0 (fromCity) and slot 1
        // (toCity) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Views found through binding tags have those tags cleared once their references are
        // captured.
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.llBottom.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.latestUpdateTimeView = (android.widget.TextView) bindings[10];
        this.latestUpdateTimeView.setTag(null);
        this.fromCityView = (android.widget.TextView) bindings[11];
        this.fromCityView.setTag(null);
        this.toCityView = (android.widget.TextView) bindings[12];
        this.toCityView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[13];
        this.statusLayout.setTag(null);
        this.latestShipmentStatusView = (android.widget.TextView) bindings[14];
        this.latestShipmentStatusView.setTag(null);
        this.trackingDetailsList = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.trackingDetailsList.setTag(null);
        this.actionView = (android.widget.TextView) bindings[16];
        this.actionView.setTag(null);
        this.expressNameView = (android.widget.TextView) bindings[7];
        this.expressNameView.setTag(null);
        this.trackingNumberView = (android.widget.TextView) bindings[8];
        this.trackingNumberView.setTag(null);
        this.copyButton = (android.widget.ImageView) bindings[9];
        this.copyButton.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        copyClickListener = new BindingClickListener(this, 1);

        // Sets only bit 0x10, which is part of every mask in executeBindings, so the first pass
        // writes every view and attaches the copy listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any set bit counts as pending, including the 0x10 left by the constructor, until
                // executeBindings zeroes the flags.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelFromCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromCity, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData. It marks bit 0x1, so the next
        // pass rereads fromCity alone, and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToCity, int fieldId) {
        // Marks bit 0x2, which falls only under mask 0x1a, so only the toCity text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // fromCity and 1 for toCity. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 12 are the ids that setPage and setViewModel pass to notifyPropertyChanged.
        // Returning false for any other id tells the caller this layout has no such variable.
        if (9 == variableId) {
            setPage((ExpressDetailsFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((OrderLogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ExpressDetailsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x14, so a new page rewires the back and action
            // listeners without touching any text view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderLogisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x18, 0x19 and 0x1a. A new view model therefore refreshes
            // the order, tracking and both city texts, and moves the LiveData registrations to the
            // new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time rather than a bound value, so the copy uses whatever
        // model is set now; with no model the click does nothing.
        OrderLogisticsViewModel viewModel = mViewModel;
        com.vellalio.ywxsppftg.data.bean.Tracking viewModelTracking = null;
        com.vellalio.ywxsppftg.data.db.entity.GoodsOrder viewModelOrder = null;
        java.lang.String viewModelOrderExpressNo = null;
        java.lang.String trackingNumber = null;

        if ((viewModel) != null) {
            viewModelTracking = viewModel.tracking;
            viewModelOrder = viewModel.order;

            trackingNumber = viewModelTracking.getTrackingNumber();

        // fall back to the order's express number when the tracking has none
        if (kotlin.text.StringsKt.isBlank(trackingNumber)) {

            viewModelOrderExpressNo = viewModelOrder.getExpressNo();

            // Trimming first means an express number made only of spaces still counts as blank in
            // the check below. Example: an empty tracking number and an express number of "  AB123
            // " give "AB123".
            viewModelOrderExpressNo = kotlin.text.StringsKt.trim(viewModelOrderExpressNo).toString();
            trackingNumber = (kotlin.text.StringsKt.isBlank(trackingNumber)) ? viewModelOrderExpressNo : trackingNumber;
        }
        // When both sources are blank, a toast is shown and the clipboard is left untouched.
        if (kotlin.text.StringsKt.isBlank(trackingNumber)) {

            Map configMap = BaseConfig.configMap;
            android.content.Context androidAppApplicationApp = AppUtils.getApplication();

            ToastUtil.show(androidAppApplicationApp, "\u6682\u65e0\u8fd0\u5355\u53f7");
        }
        else {

            Map configMap = BaseConfig.configMap;
            android.content.Context androidAppApplicationApp_1 = AppUtils.getApplication();

            // The clipboard service is looked up from the application context. A null result sends
            // the click to the other toast branch instead of copying.
            android.content.ClipboardManager androidContentClipboardManagerParseInt = androidx.core.content.ContextCompat.getSystemService(androidAppApplicationApp_1, android.content.ClipboardManager.class);
            if (androidContentClipboardManagerParseInt != null) {

                // The number is stored as a plain-text clip labelled "label", which replaces the
                // current primary clip, and a confirming toast follows.
                android.content.ClipData androidContentClipDataKotlin = android.content.ClipData.newPlainText("label", trackingNumber);

                androidContentClipboardManagerParseInt.setPrimaryClip(androidContentClipDataKotlin);

                ToastUtil.show(AppUtils.getApplication(), "\u8fd0\u5355\u53f7\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
            }
            else {

                ToastUtil.show(AppUtils.getApplication(), "\u60a8\u7684\u8bbe\u5907\u7981\u6b62\u8bbf\u95ee\u526a\u8d34\u677f");
            }
        }
        }

    }
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter or LiveData change that
        // arrives while views are being written sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same page and
        // view model.
        ExpressDetailsFragment page = mPage;

        ExpressDetailsCloseListener pageOnClickBackAndroidViewViewOnClickListener = null;
        ExpressDetailsCallback pageToWebComDalrotixViewxAdaptersOnClickActionX = null;
        OrderLogisticsViewModel viewModel = mViewModel;
        boolean viewModelHasExpressNo = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToCity = null;
        com.vellalio.ywxsppftg.data.bean.Tracking viewModelTracking = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromCity = null;
        com.vellalio.ywxsppftg.data.db.entity.GoodsOrder viewModelOrder = null;
        com.vellalio.ywxsppftg.data.bean.Goods viewModelOrderGoods = null;
        java.lang.String viewModelRequestId = null;
        // time is hidden once an express number exists
        int timeVisibility = 0;
        // bottom bar and status are shown only with an express number
        int expressVisibility = 0;
        java.lang.String fromCity = null;
        java.lang.String trackingExpressName = null;
        java.lang.String trackingNumber = null;
        java.lang.String viewModelOrderGoodsGoodsName = null;
        java.lang.String viewModelOrderOrderPrice = null;
        java.lang.String trackingLatestShipmentStatus = null;
        java.lang.String trackingLatestUpdateTime = null;
        java.util.List<com.vellalio.ywxsppftg.data.bean.Tracking.Details> trackingTrackingDetails = null;
        java.lang.String toCity = null;
        java.lang.String viewModelOrderGoodsGoodsThumbUrl = null;

        // Mask 0x14 covers a page change (0x4) or a full invalidation (0x10). With a null page
        // both listeners stay null and are set that way below.
        if ((dirtyFlags & 0x14L) != 0) {
        if (page != null) {
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener;
            if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                pageOnClickBackAndroidViewViewOnClickListener = new ExpressDetailsCloseListener();
                mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener;
            }
            // The cached listener is reused and only its page reference is replaced, so swapping
            // pages allocates nothing new.
            pageOnClickBackAndroidViewViewOnClickListener.page = page;
            pageToWebComDalrotixViewxAdaptersOnClickActionX = mPageToWebComDalrotixViewxAdaptersOnClickActionX;
            if (pageToWebComDalrotixViewxAdaptersOnClickActionX == null) {
                pageToWebComDalrotixViewxAdaptersOnClickActionX = new ExpressDetailsCallback();
                mPageToWebComDalrotixViewxAdaptersOnClickActionX = pageToWebComDalrotixViewxAdaptersOnClickActionX;
            }
            pageToWebComDalrotixViewxAdaptersOnClickActionX.fragment = page;
        }
        }
        // Mask 0x18 covers a viewModel change (0x8) or a full invalidation. With a null view model
        // every value stays null or false, so texts are cleared, time is visible and the express
        // sections are hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelHasExpressNo = viewModel.hasExpressNo;
                viewModelTracking = viewModel.tracking;
                viewModelOrder = viewModel.order;
                viewModelRequestId = viewModel.requestId;
            }
        if((dirtyFlags & 0x18L) != 0) {
            if(viewModelHasExpressNo) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
            }
        }

                // Example: when hasExpressNo is true, time is GONE and llBottom and statusLayout
                // are VISIBLE; when it is false, the reverse applies.
                timeVisibility = ((viewModelHasExpressNo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                expressVisibility = ((viewModelHasExpressNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Fields are read only from non-null objects. Goods come from the order, so a null
            // order also leaves the goods name and thumbnail null.
            if (viewModelTracking != null) {
                trackingExpressName = viewModelTracking.getExpressName();
                trackingLatestShipmentStatus = viewModelTracking.getLatestShipmentStatus();
                trackingLatestUpdateTime = viewModelTracking.getLatestUpdateTime();
                trackingTrackingDetails = viewModelTracking.getTrackingDetails();
                trackingNumber = viewModelTracking.getTrackingNumber();
            }
            if (viewModelOrder != null) {
                viewModelOrderGoods = viewModelOrder.getGoods();
                viewModelOrderOrderPrice = viewModelOrder.getOrderPrice();
            }
            if (viewModelOrderGoods != null) {
                viewModelOrderGoodsGoodsName = viewModelOrderGoods.getGoodsName();
                viewModelOrderGoodsGoodsThumbUrl = viewModelOrderGoods.getGoodsThumbUrl();
            }
        }
        // Mask 0x19 adds bit 0x1, so a fromCity change alone reaches this block and the fromCity
        // write, but none of the 0x18 work.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelFromCity = viewModel.fromCity;
                }
                // Registering at slot 0 routes later changes of this LiveData to onFieldChange(0,
                // ...). Passing null when there is no view model drops the previous registration.
                updateLiveDataRegistration(0, viewModelFromCity);


                if (viewModelFromCity != null) {
                    fromCity = viewModelFromCity.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelToCity = viewModel.toCity;
                }
                // Registers toCity at slot 1 in the same way; this runs on bit 0x2, a viewModel
                // change or a full invalidation.
                updateLiveDataRegistration(1, viewModelToCity);


                if (viewModelToCity != null) {
                    toCity = viewModelToCity.getValue();
                }
        }

        // All view-model-derived views are written together. time shows viewModelRequestId and
        // takes the visibility opposite to llBottom and statusLayout.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageLoader.load(this.itemImage, viewModelOrderGoodsGoodsThumbUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelOrderGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, viewModelOrderOrderPrice);
            ViewBindingUtils.setVisibilityValue(expressVisibility, this.llBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestUpdateTimeView, trackingLatestUpdateTime);
            ViewBindingUtils.setVisibilityValue(expressVisibility, this.statusLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestShipmentStatusView, trackingLatestShipmentStatus);
            // Hands the tracking details and the item_express_detail row layout to
            // ViewBindingUtils.bindAdapter; when there is no tracking, the list passed is null.
            ViewBindingUtils.bindAdapter(
                    this.trackingDetailsList
                    , LayoutIds.item_express_detail
                    , trackingTrackingDetails
                    , null
                    , null
                    , null
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNameView, trackingExpressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumberView, trackingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelRequestId);
            ViewBindingUtils.setVisibilityValue(timeVisibility, this.time);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingUtils.setClickListenerIfNotNull(this.backButton, pageOnClickBackAndroidViewViewOnClickListener);
            adapters.ViewAdapters.setClickAction(this.actionView, pageToWebComDalrotixViewxAdaptersOnClickActionX);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromCityView, fromCity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toCityView, toCity);
        }
        // The copy listener depends on no variable, so it is attached only on a full invalidation
        // (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingUtils.setClickListenerIfNotNull(this.copyButton, this.copyClickListener);
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.fromCity
        0x2L: viewModel.toCity
        0x4L: page
        0x8L: viewModel
        0x10L: invalidate all
        0x20L, 0x40L, 0x80L, 0x100L: viewModel.hasExpressNo branches
    */
}
