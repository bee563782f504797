/*
 * Turns the results of a nearby place search around a fixed center into MapLocation rows for
 * SelectMapFragment's view model. Each place gets its straight-line distance from the center,
 * formatted by the fragment, and null text fields become empty strings. On success the list is
 * posted and, if nothing is selected yet, the first row becomes the selection and is highlighted
 * in the adapter. Empty results and error codes go to the fragment's failure handler.
 */
package com.vellalio.app.module.paynow.selectmap;

import com.amap.api.services.core.AMapException;
import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.vellalio.ywxsppftg.data.bean.MapLocation;

import java.util.ArrayList;


public final class NearbyPoiListener implements PoiSearch.OnPoiSearchListener {

    public final SelectMapFragment fragment;
    /**
     * The point the search was made around; every distance is measured from it, and it is passed
     * back on failure.
     */
    public final LatLng center;

    public NearbyPoiListener(SelectMapFragment fragment, LatLng center) {
        this.fragment = fragment;
        this.center = center;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int pRCode) {
        if (poiResult != null) {
            ArrayList<PoiItem> pp = poiResult.getPois();
            if (pp != null) {
                pp.size();
            }
        }
        final SelectMapFragment f = fragment;
        LatLng c = center;
        // A success code with a null result does nothing at all: no list, no selection and no
        // failure call.
        if (pRCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                ArrayList<PoiItem> pois = poiResult.getPois();
                if (pois != null && !pois.isEmpty()) {
                    ArrayList<MapLocation> locations = new ArrayList<>(pois.size());
                    for (PoiItem poi : pois) {
                        double centerLat = c.latitude;
                        double centerLng = c.longitude;
                        double poiLat = poi.getLatLonPoint().getLatitude();
                        double poiLng = poi.getLatLonPoint().getLongitude();
                        float[] results = new float[1];
                        // Writes the distance in meters into results[0]; a place 1250 m away
                        // yields 1250.0f before formatting.
                        Location.distanceBetween(centerLat, centerLng, poiLat, poiLng, results);
                        float distance = results[0];
                        String name = poi.getTitle();
                        if (name == null) {
                            name = "";
                        }
                        String address = poi.getSnippet();
                        if (address == null) {
                            address = "";
                        }
                        String province = poi.getProvinceName();
                        if (province == null) {
                            province = "";
                        }
                        String city = poi.getCityName();
                        if (city == null) {
                            city = "";
                        }
                        String district = poi.getAdName();
                        if (district == null) {
                            district = "";
                        }
                        String distanceStr = f.formatDistance(distance);
                        locations.add(new MapLocation(
                                name,
                                address,
                                province,
                                city,
                                district,
                                distanceStr,
                                poi.getLatLonPoint().getLatitude(),
                                poi.getLatLonPoint().getLongitude()
                        ));
                    }
                    locations.size();
                    f.getViewModel().getLocations().postValue(locations);
                    // Auto-selects only when no selection exists, so a location that is already
                    // chosen is kept when a new search posts fresh rows.
                    if (f.getViewModel().getSelectedLocation().getValue() == null
                            && !locations.isEmpty()) {
                        f.getViewModel().getSelectedLocation().postValue(locations.get(0));
                        f.getMapAdapter().setSelectedPosition(0);
                        f.getMapAdapter().notifyDataSetChanged();
                    }
                } else {
                    // A successful search that returns no places is handled the same way as an
                    // error.
                    f.handleNearbySearchFailure(c);
                }
            }
        } else if (pRCode != 1008 && pRCode != 1101) {
            f.handleNearbySearchFailure(c);
        } else {
            f.handleNearbySearchFailure(c);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
