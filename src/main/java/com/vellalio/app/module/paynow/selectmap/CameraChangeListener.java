/*
 * Reacts to the end of each camera move on the map by asking SelectMapFragment to search for
 * nearby places around the new center, unless the fragment flagged that move to be skipped.
 */
package com.vellalio.app.module.paynow.selectmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraChangeListener implements AMap.OnCameraChangeListener {

    public final SelectMapFragment fragment;

    public CameraChangeListener(SelectMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A null position or a null target ends the callback without touching the skip flag.
        if (cameraPosition == null) {
            return;
        }
        LatLng target = cameraPosition.target;
        if (target != null) {
            // A camera move started by the app itself is skipped once instead of triggering a new search
            if (fragment.skipNextCameraSearch) {
                fragment.skipNextCameraSearch = false;
            } else {
                fragment.searchNearby(target);
            }
        }
    }
}
