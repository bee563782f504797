/*
 * Shows a product's detail screen: it binds the shared detail view model and a collect view model
 * into the layout, records a footprint and loads details behind a loading message. The collect
 * button starts a coroutine tied to this host's lifecycle. Buy now branches on the session. With a
 * session it opens an in-app pay fragment with the goods, source, link, price and chosen size.
 * Without one it opens the product link in an external viewer. Both branches get the link from
 * getShareUrl and stop with a toast when it is blank.
 */
package com.vellalio.mall.module.shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.valvovik.base.base.BaseBindingHost
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.valvovik.base.util.SessionHelper
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.databinding.ActivityGoodsDetailBinding
import com.vellalio.order.utils.ProductLinkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import statusbar.StatusBarUtil
import toast.ToastUtil

@AndroidEntryPoint
class GoodsDetailActivity : BaseBindingHost<ActivityGoodsDetailBinding>(),
    View.OnClickListener {
    /**
     * The owner is the host activity, so this instance is shared with other screens under that
     * activity instead of being scoped to this host.
     */
    val detailViewModel by viewModels<GoodsDetailViewModel>(ownerProducer = { requireActivity() })
    val collectViewModel by viewModels<CollectGoodsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        requireBinding().page = this
        requireBinding().vm = detailViewModel
        requireBinding().collectVm = collectViewModel
        // PagerSnapHelper makes the goodsImage RecyclerView settle on a single image after each
        // fling, like a pager.
        PagerSnapHelper().attachToRecyclerView(requireBinding().goodsImage)

        requireActivity().title = ""

        // This runs in the view model's scope, so recording the footprint is not cancelled when
        // this view goes away, only when the view model is cleared.
        detailViewModel.viewModelScope.launch {
            recordFootprint(detailViewModel)
        }

        runWithLoading("正在获取优惠信息") {
            detailViewModel.loadGoodsDetail()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.goods_collect -> {
                lifecycleScope.launch {
                    collectOrDelete(this@GoodsDetailActivity)
                }
            }

            R.id.buy_now -> {
                if (SessionHelper.isLoggedIn()) {
                    // This is null until details load, and the price then falls back to
                    // goods.price.
                    val detail = detailViewModel.goodsDetail.value
                    val clickUrl = getShareUrl()
                    if (clickUrl.isBlank()) {
                        ToastUtil.show(this, "商品链接为空")
                        return
                    }
                    // Takes the trimmed text of the first checked RadioButton and skips other
                    // child views. With nothing checked or blank text, the size becomes "M".
                    val goodsSize = (0 until requireBinding().goodsSizeGroup.childCount).asSequence()
                        .mapNotNull { requireBinding().goodsSizeGroup.getChildAt(it) as? RadioButton }
                        .firstOrNull { it.isChecked }
                        ?.text
                        ?.toString()
                        ?.trim()
                        .orEmpty()
                        .ifBlank { "M" }
                    val args = bundleOf(
                        "goods" to detailViewModel.goods,
                        "source" to detailViewModel.source,
                        "clickUrl" to clickUrl,
                        "orderPrice" to (detail?.price ?: detailViewModel.goods.price),
                        "goodsSize" to goodsSize,
                    )
                    // FragmentAttachActivity hosts the fragment named by "fragmentClass"
                    val intent = Intent(LifecycleActivityUtils.getContext(this), FragmentAttachActivity::class.java)
                    // The fragment is named by a string, so renaming or moving that class is not
                    // caught at compile time.
                    args.putSerializable("fragmentClass", "com.vellalio.app.module.paynow.PayNowFragment")
                    intent.putExtras(args)
                    startActivity(intent, null)
                } else {
                    val clickUrl = getShareUrl()
                    if (clickUrl.isBlank()) {
                        ToastUtil.show(this, "商品链接为空")
                        return
                    }
                    // The link is normalized for the source before it is handed to ACTION_VIEW.
                    val payUri = Uri.parse(ProductLinkUtils.normalizeUrl(clickUrl, detailViewModel.source))
                    // If no app can handle the uri, startActivity throws, and the toast is shown
                    // instead of crashing.
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, payUri))
                    }.onFailure {
                        ToastUtil.show(this, "无法打开商品链接")
                    }
                }
            }
        }
    }

    /**
     * Reads goodsDetail.value at call time, so before details load, both url arguments are null
     * and only the goods id and source can shape the result.
     */
    fun getShareUrl(): String {
        val detail = detailViewModel.goodsDetail.value
        return ProductLinkUtils.resolveProductUrl(
            detail?.short_click_url,
            detail?.url,
            detailViewModel.goods.goodsId,
            detailViewModel.source,
        )
    }
}
