/*
 * Picks the logo image source for the shipment's courier and stores it in the view model's
 * inputText. The courier list is read from the bundled asset expressname.json on every view
 * creation. Matching tries three steps in order: an exact name, then a courier name contained in
 * the tracking name, then the courier code. If nothing matches, the result is an empty string.
 */
package com.vellalio.app.module.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vellalio.ywxsppftg.data.bean.ExpressCompanyBean
import com.vellalio.ywxsppftg.databinding.FragmentExpressDetailsBinding
import com.vellalio.order.utils.ExpressCodeMap
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class ExpressDetailsFragment : Hilt_ExpressDetailsFragment<FragmentExpressDetailsBinding>() {

    private val viewModel: OrderLogisticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // When hasExpressNo is false, the asset is not read and inputText keeps whatever value it
        // already had.
        if (viewModel.hasExpressNo) {
            val expressList = try {
                val inputStream = requireContext().assets.open("expressname.json")
                val json = inputStream.bufferedReader().use { it.readText() }
                JSONObject(json).let { root ->
                    val dataArray = root.getJSONArray("data")
                    (0 until dataArray.length()).map { index ->
                        val item = dataArray.getJSONObject(index)
                        // A missing id, name or imgsrc makes getString throw, which discards the
                        // whole list. expressNo is read from the "expressNo" key first and then
                        // from "expressno". It becomes null when both are blank or absent, because
                        // optString returns "" for a missing key.
                        ExpressCompanyBean(
                            id = item.getString("id"),
                            name = item.getString("name"),
                            expressNo = item.optString("expressNo").takeIf { it.isNotBlank() } ?: item.optString("expressno").takeIf { it.isNotBlank() },
                            imgsrc = item.getString("imgsrc")
                        )
                    }
                }
            } catch (e: Exception) {
                // Any read or parse failure gives an empty list, so every lookup below misses and
                // imgsrc ends up as "".
                e.printStackTrace()
                emptyList()
            }

            val apiTracking = viewModel.tracking
            val inputText = viewModel.inputText

            // Look up the company image by name first, then by express code
            val imgsrc = expressList.find { it.name == apiTracking.expressName }?.imgsrc ?: run {
                // This is a substring match: a tracking name of "Acme Express Ltd" matches an
                // entry named "Acme Express". The first entry in file order wins.
                val nameMatch = expressList.find { apiTracking.expressName.contains(it.name) }
                if (nameMatch != null) {
                    nameMatch.imgsrc
                } else {
                    // Uses the entry's own expressNo, or the companyCodes value for its name if
                    // there is none, and compares it with the tracking code ignoring case.
                    expressList.find {
                        (it.expressNo ?: ExpressCodeMap.companyCodes[it.name]).equals(apiTracking.expressCode, ignoreCase = true)
                    }?.imgsrc ?: ""
                }
            }
            inputText.value = imgsrc
        }
    }
}
