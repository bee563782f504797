/*
 * Runs a pay-now screen that binds itself and PayNowViewModel to its layout. startPayment checks
 * the order price, sets paying, then runs PayFlowCoroutine with the buyer's details under a
 * loading message. While the view exists, map-pick results from SelectMapState go to a
 * PayNowInputCallback.
 */
package com.vellalio.app.module.paynow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.commonbase.plugin.pay.PayRepository
import com.vellalio.app.module.ObserverFunctionAdapter
import com.vellalio.ywxsppftg.databinding.FragmentPayNowBinding
import com.vellalio.app.module.paynow.selectmap.SelectMapState
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarUtil
import toast.ToastUtil
import java.util.Optional
import kotlin.text.Regex

@AndroidEntryPoint
class PayNowFragment : Hilt_PayNowFragment<FragmentPayNowBinding>() {

    val viewModel: PayNowViewModel by viewModels()
    var paying = false
    @JvmField
    var payRepository: Optional<PayRepository> = Optional.empty()

    fun startPayment(
        bizNo: String,
        name: String,
        phone: String,
        address: String,
        lat: Double,
        lng: Double
    ) {
        val orderPrice = viewModel.resolveOrderPrice()
        // A zero or negative price stops here with a toast, before paying is set.
        if (orderPrice <= 0.0) {
            ToastUtil.show(this@PayNowFragment, "价格异常，请稍后再试")
            return
        }

        paying = true
        runWithLoading("发起支付...", PayFlowCoroutine(this, orderPrice, bizNo, name, phone, address, lat, lng)::run)
    }

    companion object {
        /**
         * Matches exactly 11 digits: 1, then 3 to 9, then nine more; 13812345678 matches,
         * 12812345678 does not.
         */
        val PHONE_PATTERN = Regex("^1[3-9]\\d{9}$")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        // Bound LiveData values update the layout only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // 观察地图选点回调
        SelectMapState.result.observe(viewLifecycleOwner, ObserverFunctionAdapter(PayNowInputCallback(this, 1)))
    }
}
