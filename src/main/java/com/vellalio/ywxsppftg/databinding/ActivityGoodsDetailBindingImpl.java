/*
 * Fills in the goods detail views from a detail view model, a collect view model and the page
 * activity, refreshing only the parts whose inputs changed. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * runs only the blocks whose masks match. Goods detail text prefers values from the goodsDetail
 * LiveData and falls back per field to vm.goods when a detail value is null. The collect checkbox
 * is checked when the collect list contains vm.goods.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.ViewAdapters;
import common.ImageLoader;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.valvovik.base.util.SessionHelper;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.ywxsppftg.data.bean.Goods;
import com.vellalio.ywxsppftg.data.bean.GoodsDetail;
import com.vellalio.mall.module.shop.CollectGoodsViewModel;
import com.vellalio.mall.module.shop.GoodsDetailActivity;
import com.vellalio.mall.module.shop.GoodsDetailViewModel;

import java.util.List;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * No included layouts; sViewsWithIds lists views that have ids but no expressions, placing
     * them in slots 10 to 14 of the bindings array after the tagged views in 0 to 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.goods_price_unit, 10);
        sViewsWithIds.put(ViewIds.rb_size_m, 11);
        sViewsWithIds.put(ViewIds.native_ad_view, 12);
        sViewsWithIds.put(ViewIds.goods_bottom, 13);
        sViewsWithIds.put(ViewIds.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private GoodsDetailCallback mPageToFeedbackComDalrotixViewxAdaptersOnClickActionX;

    /**
     * 15 is the total slot count, covering the tagged views 0 to 9 and the id-only views 10 to 14
     * mapped above.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots: slot 0 for collectVm.collectList and slot 1 for
        // vm.goodsDetail, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckedTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (com.hfarl.widget.view.Toolbar) bindings[14]
            );
        // Clears the tags the layout used to locate bound views, so the tags are free once mapping
        // is done.
        this.buyNow.setTag(null);
        this.goodsCollect.setTag(null);
        this.goodsImage.setTag(null);
        this.goodsName.setTag(null);
        this.goodsPrice.setTag(null);
        this.goodsSizeGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
            // The root tag lets a later bind on this root find this binding; invalidateAll then
            // schedules the first full pass.
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings except 0xa80
                // includes it, so this forces each block to run; 0xa80 holds bits that
                // executeBindings sets itself.
                mDirtyFlags = 0x20L;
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
        // Ids 13, 2 and 9 select vm, collectVm and page; any other id returns false so the caller
        // knows this binding has no such variable.
        if (13 == variableId) {
            setVm((GoodsDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setCollectVm((CollectGoodsViewModel) variable);
        }
        else if (9 == variableId) {
            setPage((GoodsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GoodsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm as changed; requestRebind only schedules executeBindings, so
            // several setters in a row share one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCollectVm(@Nullable CollectGoodsViewModel CollectVm) {
        this.mCollectVm = CollectVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable GoodsDetailActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals that the LiveData value changed. Returning true tells the base class a
        // rebind is needed. Slot 0 sets bit 0x1, and slot 1 sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectVmCollectListAsGoods((androidx.lifecycle.LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>>) object, fieldId);
            case 1 :
                return onChangeVmGoodsDetail((androidx.lifecycle.MutableLiveData<com.vellalio.ywxsppftg.data.bean.GoodsDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectVmCollectListAsGoods(androidx.lifecycle.LiveData<java.util.List<com.vellalio.ywxsppftg.data.bean.Goods>> CollectVmCollectListAsGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsDetail(androidx.lifecycle.MutableLiveData<com.vellalio.ywxsppftg.data.bean.GoodsDetail> VmGoodsDetail, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPriceNull = false;
        boolean collectVmCollectListAsGoodsContainsVmGoods = false;
        Goods vmGoods = null;
        java.util.List<java.lang.String> vmGoodsDetailGetGoodsCarouselPictures = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetNameNull = false;
        java.lang.String vmGoodsImageGetGoodsThumbUrl = null;
        LiveData<List<Goods>> collectVmCollectListAsGoods = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTip = null;
        MutableLiveData<GoodsDetail> vmGoodsDetail = null;
        GoodsDetail vmGoodsDetail1 = null;
        GoodsDetailViewModel vm = mVm;
        List<Goods> collectVmCollectListAsGoodsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTipNull = false;
        CollectGoodsViewModel collectVm = mCollectVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailNull = false;
        GoodsDetailActivity page = mPage;
        GoodsDetailCallback pageToFeedbackClickAction = null;
        java.lang.String vmGoodsGetGoodsName = null;
        java.lang.String vmGoodsGetSalesTip = null;
        java.lang.String vmGoodsGetPrice = null;
        java.lang.String goodsNameText = null;
        java.lang.String goodsPriceText = null;
        java.lang.String salesText = null;

        // 0x2f combines bits 0x1, 0x2, 0x4, 0x8 and 0x20, meaning collect list, detail value, vm,
        // collectVm or full refresh; page-only changes (0x10) skip all reads from vm.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x26 means detail value, vm or full refresh changed; these are the only cases where
            // the detail-derived texts and images can differ.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read vm.goodsDetail
                    vmGoodsDetail = ((vm != null) ? vm.goodsDetail : null);

                    // Re-registers slot 1 on the current vm's LiveData, dropping the old one when
                    // vm was replaced, so later value changes arrive through
                    // onChangeVmGoodsDetail.
                    updateLiveDataRegistration(1, vmGoodsDetail);


                    // read vm.goodsDetail.getValue()
                    vmGoodsDetail1 = ((vmGoodsDetail != null) ? vmGoodsDetail.getValue() : null);
                    // With no detail value, all four strings stay null, so every null flag below
                    // becomes true and each text falls back to vm.goods.
                    if(vmGoodsDetail1 != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPrice = vmGoodsDetail1.getPrice();
                        vmGoodsDetailGetGoodsCarouselPictures = vmGoodsDetail1.getGoodsCarouselPictures();
                        androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTip = vmGoodsDetail1.getSales_tip();
                        androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetName = vmGoodsDetail1.getGoodsName();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailNull = (vmGoodsDetail1) == (null);
                    androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPriceNull = (androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPrice) == (null);
                    androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTipNull = (androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTip) == (null);
                    androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetNameNull = (androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetName) == (null);
                // Records per field whether the detail lacks it: price null adds 0x80, otherwise
                // 0x40. Example: detail price null, name present and tip null adds 0x80, 0x100 and
                // 0x800, so the fallback block later reads price and tip from vm.goods but not the
                // name.
                if((dirtyFlags & 0x26L) != 0) {

                        if((androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPriceNull) == (true)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x26L) != 0) {

                        if((androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTipNull) == (true)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x26L) != 0) {

                        if((androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetNameNull) == (true)) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            }
            // 0x2d means collect list, vm, collectVm or full refresh; vm.goods is needed both for
            // the contains check and for the thumbnail.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read vm.goods
                    vmGoods = ((vm != null) ? vm.goods : null);
                // The thumbnail URL is read only on a vm change or full refresh (0x24), matching
                // the mask that reloads the image.
                if ((dirtyFlags & 0x24L) != 0 && vmGoods != null) {
                        // read vm.goods.getGoodsThumbUrl()
                        vmGoodsImageGetGoodsThumbUrl = vmGoods.getGoodsThumbUrl();
                }
            }
        }
        // Re-registers slot 0 on collectVm.collectList. The checkbox stays false when collectVm,
        // its LiveData or the list value is null. Otherwise it follows List.contains, which uses
        // Goods.equals.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read collectVm.collectList
                collectVmCollectListAsGoods = ((collectVm != null) ? (androidx.lifecycle.LiveData) collectVm.collectList : null);

                updateLiveDataRegistration(0, collectVmCollectListAsGoods);

                collectVmCollectListAsGoodsValue = ((collectVmCollectListAsGoods != null) ? collectVmCollectListAsGoods.getValue() : null);
                if (collectVmCollectListAsGoodsValue != null) {
                    // read collectVm.collectList.getValue().contains(vm.goods)
                    collectVmCollectListAsGoodsContainsVmGoods = collectVmCollectListAsGoodsValue.contains(vmGoods);
                }
        }
        // The click action object is created once and reused, with only its activity updated. If
        // page is null, no action is set up here and null is passed to mboundView7 below.
        if ((dirtyFlags & 0x30L) != 0 && page != null) {
                pageToFeedbackClickAction = this.mPageToFeedbackComDalrotixViewxAdaptersOnClickActionX;
                if (pageToFeedbackClickAction == null) {
                    pageToFeedbackClickAction = new GoodsDetailCallback();
                    this.mPageToFeedbackComDalrotixViewxAdaptersOnClickActionX = pageToFeedbackClickAction;
                }
                pageToFeedbackClickAction.activity = page;
        }
        // values of vm.goods used where the detail has none
        if ((dirtyFlags & 0xa80L) != 0) {
                if (vm != null) {
                    vmGoods = vm.goods;
                }
                // Each fallback is read only when its own null bit is set, so fields the detail
                // supplies never touch vm.goods.
                vmGoodsGetGoodsName = ((dirtyFlags & 0x200L) != 0 && vmGoods != null) ? vmGoods.getGoodsName() : null;
                vmGoodsGetSalesTip = ((dirtyFlags & 0x800L) != 0 && vmGoods != null) ? vmGoods.getSales_tip() : null;
                vmGoodsGetPrice = ((dirtyFlags & 0x80L) != 0 && vmGoods != null) ? vmGoods.getPrice() : null;
        }
        // Each text takes the detail value when it is non-null and the vm.goods value otherwise;
        // the sales text adds a fixed prefix.
        if ((dirtyFlags & 0x26L) != 0) {
                goodsPriceText = androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPriceNull ? vmGoodsGetPrice : androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetPrice;
                goodsNameText = androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetNameNull ? vmGoodsGetGoodsName : androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetName;
                salesText = "销量" + (androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTipNull ? vmGoodsGetSalesTip : androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailGetSalesTip);
        }
        // The buy and collect views get page as their click handler, and mboundView7 gets the
        // reused click action; both are refreshed on page change or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingUtils.setOnClick(this.buyNow, page);
            ViewBindingUtils.setOnClick(this.goodsCollect, page);
            ViewAdapters.setClickAction(this.mboundView7, pageToFeedbackClickAction);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.goodsCollect.setChecked(collectVmCollectListAsGoodsContainsVmGoods);
        }
        // The carousel list goes to goodsImage through an adapter built on item_image_banner.
        // mboundView1 gets a visibility flag that is true only when there is no detail value.
        if ((dirtyFlags & 0x26L) != 0) {

            ViewBindingUtils.bindAdapter(this.goodsImage, LayoutIds.item_image_banner, vmGoodsDetailGetGoodsCarouselPictures, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceText);
            ViewBindingUtils.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmGoodsDetailNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, salesText);
        }
        // SessionHelper is not observed, so these run only on a full refresh; goodsName and
        // goodsSizeGroup always receive opposite visibility flags.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingUtils.setVisible(this.goodsName, !SessionHelper.isNotAgreed());
            ViewBindingUtils.setVisible(this.goodsSizeGroup, SessionHelper.isNotAgreed());
        }
        // Loads the goods thumbnail into mboundView1 on a vm change or full refresh; a null URL is
        // passed through when vm or vm.goods is null.
        if ((dirtyFlags & 0x24L) != 0) {

            ImageLoader.load(this.mboundView1, vmGoodsImageGetGoodsThumbUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
