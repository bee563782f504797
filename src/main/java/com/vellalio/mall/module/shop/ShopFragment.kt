/*
 * Binds the fragment and its ShopViewModel to the shop layout, fetches the goods list through
 * runWithLoading once the view exists, and opens the search screen when the search view is
 * clicked.
 */
package com.vellalio.mall.module.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BusinessFragment
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.ywxsppftg.databinding.FragmentShopBinding
import com.vellalio.ywxsppftg.module.budget.BudgetClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.res.ViewIds

@AndroidEntryPoint
class ShopFragment : BusinessFragment<FragmentShopBinding>(), View.OnClickListener {
	val viewModel: ShopViewModel by viewModels()
	val pageHelper = BudgetClickListener(this, 3)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.page = this
		binding.viewModel = viewModel
		// The fetch starts only after both binding variables are set.
		runWithLoading("正在获取最新优惠") {
			viewModel.fetchGoodsList()
		}
	}

	override fun onClick(v: View) {
		// Only the search view is handled, so clicks on any other view do nothing.
		if (v.id == ViewIds.search) {
			// Opens the search screen hosted inside FragmentAttachActivity
			val context = LifecycleActivityUtils.contextOf(this)
			val intent = Intent(context, FragmentAttachActivity::class.java)
			val bundle = Bundle()
			// FragmentAttachActivity receives the class to host by name under the fragmentClass
			// key.
			bundle.putSerializable("fragmentClass", "com.vellalio.mall.module.shop.search.SearchActivity")
			intent.putExtras(bundle)
			startActivity(intent, null)
		}
	}


}
