/*
 * Passes the coordinates found by a forward geocode search to a callback as (latitude, longitude).
 * Only the first matched address is used. Any failure or missing value is reported as 0.0.
 */
package com.vellalio.app.module.paynow;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
   public final LocationResultHandler callback;

   public GeocodeSearchListener(String address, LocationResultHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onGeocodeSearched(GeocodeResult result, int code) {
      LocationResultHandler callback = this.callback;
      Double zero = 0.0D;
      // Any status other than the SDK's success code reports (0.0, 0.0), which is the same pair a
      // missing point produces.
      if (code != AMapException.CODE_AMAP_SUCCESS) {
         callback.invoke(zero, zero);
      } else {
         List<GeocodeAddress> addressList;
         GeocodeAddress address;
         // A null result, a null list or an empty list leaves the address null.
         if (result != null && (addressList = result.getGeocodeAddressList()) != null) {
            address = CollectionsKt.firstOrNull(addressList);
         } else {
            address = null;
         }

         LatLonPoint point;
         if (address != null) {
            point = address.getLatLonPoint();
         } else {
            point = null;
         }

         // Both values come from one point, so they are either both real or both 0.0. For example,
         // a point at 31.2, 121.5 is sent as (31.2, 121.5).
         boolean hasPoint = point != null;
         double longitude = 0.0D;
         double latitude;
         if (hasPoint) {
            latitude = point.getLatitude();
         } else {
            latitude = 0.0D;
         }

         if (hasPoint) {
            longitude = point.getLongitude();
         }

         callback.invoke(latitude, longitude);
      }

   }

   /**
    * Reverse geocode results are ignored.
    */
   @Override
   public final void onRegeocodeSearched(RegeocodeResult result, int code) {
   }
}
