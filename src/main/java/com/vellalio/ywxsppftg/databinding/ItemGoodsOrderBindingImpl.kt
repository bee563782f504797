/*
 * A data binding for one goods-order row that binds a GoodsOrder (item) and an OrderFragment
 * (page) to nine views and routes two clicks back to the page. Setting either variable ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under
 * the lock, reads the item once, and pushes text, color, image and visibility into the views.
 * Clicks arrive in _internalCallbackOnClick: the row opens express details or runs a tracking
 * query, and the refund button shows a refund dialog.
 */
package com.vellalio.ywxsppftg.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import common.ImageLoader
import app.ids.DeviceIdProvider
import res.AppResources
import dialog.DialogListenerWrapper
import dialog.SheetDialog
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.app.module.order.DialogCallback
import com.vellalio.app.module.order.OrderFragment
import com.vellalio.app.module.order.QueryTrackingCoroutine
import com.vellalio.order.utils.DingTalkResponse
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.dalrotix.viewx.data.DialogConfig
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import listener.BindingClickListener
import callback.ClickCallbackHandler

class ItemGoodsOrderBindingImpl : ItemGoodsOrderBinding,
    ClickCallbackHandler {
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: QMUIRadiusImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    /**
     * mCallback10 (source id 2) is attached to btnRefund and mCallback9 (source id 1) to the root
     * layout, both only in executeBindings.
     */
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * mapBindings fills nine slots; slots 8 and 7 go to the superclass as the button and phone
     * text view, and slots 0 to 6 are kept in the mboundView fields here.
     */
    private constructor(bindings: DataBindingComponent?, root: View, bindingList: Array<Any?>) : super(bindings, root, 0, bindingList[8] as QMUIButton, bindingList[7] as TextView) {
        // The tags left on the views by inflation are cleared, then setRootTag marks the root for
        // this binding.
        btnRefund.run {
            setTag(null)
        }
        mboundView0 = bindingList[0] as QMUIRoundLinearLayout
        mboundView0.run {
            setTag(null)
        }
        mboundView1 = bindingList[1] as TextView
        mboundView1.run {
            setTag(null)
        }
        mboundView2 = bindingList[2] as TextView
        mboundView2.run {
            setTag(null)
        }
        mboundView3 = bindingList[3] as QMUIRadiusImageView
        mboundView3.run {
            setTag(null)
        }
        mboundView4 = bindingList[4] as TextView
        mboundView4.run {
            setTag(null)
        }
        mboundView5 = bindingList[5] as TextView
        mboundView5.run {
            setTag(null)
        }
        mboundView6 = bindingList[6] as TextView
        mboundView6.run {
            setTag(null)
        }
        tvPhone.run {
            setTag(null)
        }
        setRootTag(root)
        // These ids are the sourceId values matched in _internalCallbackOnClick.
        mCallback10 = BindingClickListener(this, 2)
        mCallback9 = BindingClickListener(this, 1)
        // invalidateAll leaves only bit 0x4 set, and because 0x4 and 0x5 is nonzero, the first
        // pass both installs the click listeners and binds the item views.
        invalidateAll()
    }

    /**
     * Bit 0x1 means item changed, 0x2 page changed and 0x4 full invalidate. The value starts at
     * -1, with all bits set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Source 1 is a click on the row; nothing happens without a page or when
            // item.canOpenExpressDetails is false.
            1 -> {
                val item = mItem
                val page = mPage
                if (page != null) {
                    if (item.canOpenExpressDetails) {
                        val expressNo = item.expressNo.trim()
                        // A blank or whitespace-only express number skips the query and opens
                        // express details directly, with null as the third argument.
                        if (expressNo.isEmpty()) {
                            DeviceIdProvider.openExpressDetails(page, item, null)
                        } else {
                            // Last four digits of the phone number, or null if there are fewer
                            val phoneTail4 = item.phone.filter { it.isDigit() }.takeLast(4).let {
                                // For example, "138-0013-8000" keeps the digits 13800138000 and
                                // yields "8000", while "12-3" keeps "123", which is too short and
                                // becomes null.
                                if (it.length == 4) it else null
                            }
                            // The query runs inside page.runWithLoading with a "querying, please
                            // wait" message, and receives the trimmed number, the phone tail and
                            // the item.
                            page.runWithLoading("正在查询，请稍候", QueryTrackingCoroutine(page, expressNo, phoneTail4, item)::invoke)
                        }
                    }
                }
            }
            // Source 2 is the refund button. It shows a SheetDialog built from DialogRefundBinding
            // with a DialogCallback (code 0, page, item) only for an order that is not yet
            // refunded, which repeats the guard that already disables the button.
            2 -> {
                val item = mItem
                val page = mPage
                if (page != null) {
                    if (!item.isRefunded) {
                        page.run {
                            val activity = requireActivity()
                            val listener = DialogCallback(0, this, item)
                            val manager = DingTalkResponse.fragmentManagerOf(activity)
                            val dialog = DialogConfig().apply {
                                bindingClassName = DialogRefundBinding::class.java.name
                                widthScale = 0.8f
                            }
                            val wrapper = DialogListenerWrapper(listener)
                            val tag = System.currentTimeMillis().toString()
                            val sheetDialog = SheetDialog()
                            val bundle = Bundle()
                            bundle.putParcelable("dialog_config", dialog)
                            sheetDialog.arguments = bundle
                            sheetDialog.listener = wrapper
                            try {
                                sheetDialog.show(manager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var statusStr: String? = null
        var itemIsRefunded = false
        var itemRefundButtonTextVim: String? = null
        var itemGoodsGoodsThumbUrl: String? = null
        var itemPrice: String? = null
        var boxPhone: Boolean = false
        var itemGoodsShopName: String? = null
        var itemGoodsGoodsName: String? = null
        var itemExpressNoTextVim: String? = null
        var itemExpressNoTextVimBoolean: Int = 0
        var timeStr: String? = null
        var itemGoods: Goods? = null
        // The item is read once into a local, so the whole pass works on one snapshot even if
        // setItem runs meanwhile.
        val item = mItem
        var itemPriceFormat: String? = null
        var itemIsRefundedViewColorGetColorFrom = 0

        // Item-dependent values are recomputed on bit 0x1 or 0x4; a page-only change (0x2) skips
        // them because no view here shows the page.
        if ((dirtyFlags and 0x5L) != 0L) {

            // With a null item, every local keeps its default: null texts, not refunded, and the
            // phone line hidden.
            if (item != null) {
                statusStr = item.status
                itemIsRefunded = item.isRefunded
                itemGoods = item.goods
                itemExpressNoTextVim = item.expressNoText
                itemPrice = item.orderPrice
                timeStr = item.timeText
                itemRefundButtonTextVim = item.refundButtonText
                boxPhone = item.expressNoTextVisible
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                if (itemIsRefunded) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                if (boxPhone) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            // The refund text uses color_99 once the order is refunded and black otherwise.
            itemIsRefundedViewColorGetColorFrom = ViewDataBinding.getColorFromResource(
                btnRefund,
                if (itemIsRefunded) AppResources.Colors.color_99 else AppResources.Colors.black
            )
            // Only a yuan sign is prefixed to the price. A null orderPrice, as with a null item,
            // renders through the string template as "¥null".
            itemPriceFormat = "¥${itemPrice}"
            // Mapping to GONE rather than INVISIBLE means a hidden phone line takes no space in
            // the row.
            itemExpressNoTextVimBoolean = if (boxPhone) View.VISIBLE else View.GONE

            run {
                // When item or its goods is null, the name, shop and thumbnail setters all receive
                // null.
                if (itemGoods != null) {
                    // read goods.shopName
                    itemGoodsShopName = itemGoods.shopName
                    // read goods.goodsThumbUrl
                    itemGoodsGoodsThumbUrl = itemGoods.goodsThumbUrl
                    // read goods.goodsName
                    itemGoodsGoodsName = itemGoods.goodsName
                }
            }
        }
        // The click listeners depend on no variable, so they are set only on a full invalidate,
        // which is the first pass after construction.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewBindingUtils.setClickListener(this.btnRefund, mCallback10)
            ViewBindingUtils.setClickListener(this.mboundView0, mCallback9)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.btnRefund, itemRefundButtonTextVim)
            this.btnRefund.setTextColor(itemIsRefundedViewColorGetColorFrom)
            // Disabling the button for a refunded order stops the refund click before it reaches
            // _internalCallbackOnClick.
            this.btnRefund.setEnabled(!itemIsRefunded)
            TextViewBindingAdapter.setText(this.mboundView1, statusStr)
            TextViewBindingAdapter.setText(this.mboundView2, timeStr)
            ImageLoader.load(mboundView3, itemGoodsGoodsThumbUrl, null)
            TextViewBindingAdapter.setText(this.mboundView4, itemGoodsGoodsName)
            TextViewBindingAdapter.setText(this.mboundView5, itemPriceFormat)
            TextViewBindingAdapter.setText(this.mboundView6, itemGoodsShopName)
            ViewBindingUtils.setVisibilityValue(itemExpressNoTextVimBoolean, tvPhone)
            TextViewBindingAdapter.setText(this.tvPhone, itemExpressNoTextVim)
        }
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are replaced rather than ORed, because 0x4 alone already makes every block of
     * executeBindings run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Ids 5 and 9 passed to notifyPropertyChanged are the same variable ids dispatched in
     * setVariable.
     */
    override fun setItem(item: GoodsOrder?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setPage(page: OrderFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Any id other than 5 or 9 leaves both variables untouched and returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            5 -> setItem(value as GoodsOrder?)
            9 -> setPage(value as OrderFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never mark anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to resolve.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
