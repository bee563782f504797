package com.vellalio.app.module.paynow.selectmap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Handles reverse-geocode replies until the first centre lookup installs its own listener.
 * Forward geocode results are ignored.
 */
public final class InitialGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a success with a non-null result is read.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            result.getRegeocodeAddress().getFormatAddress();
        }
    }
}
