/*
 * Opens the details page for the result, then finishes the hosting activity.
 */
package com.vellalio.app.module.search

import com.vellalio.ywxsppftg.data.bean.Tracking

internal fun SearchFragment.saveAndExitTask(tracking: Tracking) {
    com.vellalio.tracking.module.search.inquiry.details.DetailsPage.open(this, tracking)
    requireActivity().finish()
}
