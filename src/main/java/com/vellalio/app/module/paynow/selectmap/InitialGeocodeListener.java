package com.vellalio.app.module.paynow.selectmap;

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
        // Only code 1000 with a non-null result is read.
        if (rCode == 1000 && result != null) {
            result.getRegeocodeAddress().getFormatAddress();
        }
    }
}
