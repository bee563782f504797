/*
 * Reads a bundled courier list from an asset JSON file once the view exists, picks the logo URL
 * matching the tracking record held by TrackingViewModel, and stores it in the view model's imgSrc
 * for the data-bound layout. The binding receives the fragment, view model and view lifecycle
 * owner before the lookup runs.
 */
package com.vellalio.tracking.module.search.inquiry.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseBindingHost
import com.vellalio.ywxsppftg.data.bean.ExpressCompanyBean
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.databinding.FragmentDetailsBinding
import com.vellalio.order.utils.ExpressCodeMap
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class DetailsFragment : BaseBindingHost<FragmentDetailsBinding>() {
  val viewModel by viewModels<TrackingViewModel>()
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.page = this
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Any failure opening or parsing the asset, including a missing required key, yields an empty
    // list, and the lookup below then ends with an empty string.
    val list = try {
      val inputStream = requireContext().assets.open("expressname.json")
      val lists = mutableListOf<ExpressCompanyBean>()
      val json = inputStream.bufferedReader().use { it.readText() }
      val data = JSONObject(json).getJSONArray("data")
      for (i in 0 until data.length()) {
        val obj = data.getJSONObject(i)
        val id = obj.getString("id")
        val name = obj.getString("name")
        // Either key spelling is accepted; blank values become null so the code fallback below
        // applies.
        val desc = obj.optString("expressNo").takeIf { it.isNotBlank() } ?: obj.optString("expressno").takeIf { it.isNotBlank() }
        val logo = obj.getString("imgsrc")
        val dto = ExpressCompanyBean(id, name = name, expressNo = desc, imgsrc = logo)
        lists.add(dto)
      }
      lists
    } catch (e: Exception) {
      e.printStackTrace()
      emptyList()
    }

    // Match the company logo by exact name, then by partial name, then by express code.
    val urmDetails: Tracking = viewModel.tracking
    // In the code match, a null expressNo falls back to ExpressCodeMap by company name, and the
    // comparison ignores case.
    var preImgSrc = list.find { it.name == urmDetails.expressName }?.imgsrc ?: list.find {
      urmDetails.expressName.contains(it.name)
    }?.imgsrc ?: list.find {
      (it.expressNo ?: ExpressCodeMap.companyCodes[it.name]).equals(urmDetails.expressCode, true)
    }?.imgsrc ?: ""
    viewModel.imgSrc.value = preImgSrc

  }
}
