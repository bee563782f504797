package functions

import android.content.Context
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valvovik.login.wechat.WechatLogin
import com.vellalio.app.module.paynow.GeocodeSearchListener
import com.vellalio.app.module.paynow.LocationResultHandler
import com.vellalio.app.module.paynow.PayNowFragment

/** Actions and lazy values by [id]: 8 submits the pay-now form of [target], 13 is the WeChat API of [target]'s context. */
class ClickAction(val id: Int, val target: Any) : () -> Any {
    override fun invoke(): Any = when (id) {
        // The pay-now form's submit: the delivery address is geocoded, and payment starts from the
        // point found. Nothing happens while a payment is under way.
        8 -> {
            val fragment = target as PayNowFragment
            val viewModel = fragment.viewModel
            val region = viewModel.region.value.orEmpty()
            val location = viewModel.location.value.orEmpty()
            if (!fragment.paying) GeocodeSearch(fragment.requireContext()).apply {
                val handler = LocationResultHandler(fragment, viewModel.userName.value.orEmpty(), viewModel.contact.value.orEmpty(), region, location, 1)
                setOnGeocodeSearchListener(GeocodeSearchListener(region + location, handler))
                getFromLocationNameAsyn(GeocodeQuery(region + location, ""))
            }
            Unit
        }
        13 -> WXAPIFactory.createWXAPI(target as Context, WechatLogin.APP_ID, true)
        else -> throw IllegalArgumentException("ClickAction $id")
    }
}
