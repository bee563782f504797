/*
 * Handles the results of a place search started from the search box. Rows are built from each
 * place, with empty strings for null text and no distance, and are then posted to the fragment's
 * view model. The camera is moved to the first place at zoom 16. The fragment's skip flag is set
 * first, so CameraChangeListener does not replace these rows with a nearby search when that move
 * finishes. Empty results and error codes only show a toast.
 */
package com.vellalio.app.module.paynow.selectmap;

import com.amap.api.services.core.AMapException;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.vellalio.ywxsppftg.data.bean.MapLocation;

import java.util.ArrayList;

import kotlin.Unit;
import util.ToastUtil;

public final class PoiSearchResultListener implements PoiSearch.OnPoiSearchListener {

    public final SelectMapFragment fragment;

    public PoiSearchResultListener(SelectMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int pRCode) {
        if (poiResult != null) {
            ArrayList<PoiItem> search_pp = poiResult.getPois();
            if (search_pp != null) {
                search_pp.size();
            }
        }
        final SelectMapFragment f = fragment;
        if (pRCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                ArrayList<PoiItem> pois = poiResult.getPois();
                if (pois != null && !pois.isEmpty()) {
                    ArrayList<MapLocation> locations = new ArrayList<>(pois.size());
                    for (PoiItem poi : pois) {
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
                        // This listener holds no reference point, so every row carries an empty
                        // distance string.
                        String distance = "";
                        locations.add(new MapLocation(
                                name,
                                address,
                                province,
                                city,
                                district,
                                distance,
                                poi.getLatLonPoint().getLatitude(),
                                poi.getLatLonPoint().getLongitude()
                        ));
                    }
                    locations.size();
                    f.getViewModel().getLocations().postValue(locations);
                    PoiItem first = pois.get(0);
                    // Set before animateCamera, so the flag is already raised when the move-finish
                    // callback fires; if aMap is null no move happens, and the flag stays set
                    // until the next camera move is skipped.
                    f.skipNextCameraSearch = true;
                    AMap map = f.aMap;
                    if (map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(
                                        first.getLatLonPoint().getLatitude(),
                                        first.getLatLonPoint().getLongitude()
                                ),
                                16f
                        ));
                    }
                } else {
                    // Shown when the call succeeded but returned no places; the view model's list
                    // is left unchanged.
                    ToastUtil.show(f, "未找到相关地点");
                }
            }
        } else if (pRCode != 1008) {
            ToastUtil.show(f, "搜索失败，请稍后重试");
        } else {
            ToastUtil.show(f, "地图服务配置错误");
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
