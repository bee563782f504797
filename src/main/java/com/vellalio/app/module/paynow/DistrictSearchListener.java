/*
 * Answers a district search by taking the first returned district's sub-districts. It sorts them
 * with a comparator built from the stored collator and passes them to a two-argument callback
 * together with a success flag.
 */
package com.vellalio.app.module.paynow;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;

import com.vellalio.app.module.ClickActionFunction;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DistrictSearchListener implements DistrictSearch.OnDistrictSearchListener {
   public final Function2 callback;
   public final Collator collator;

   public DistrictSearchListener(Function2 callback, Collator collator) {
      this.callback = callback;
      this.collator = collator;
   }

   @Override
   public final void onDistrictSearched(DistrictResult result) {
      ArrayList<DistrictItem> districts;
      DistrictItem firstDistrict;
      List<DistrictItem> subDistricts;
      // A null result, a null or empty district list, or a missing first entry all lead to the
      // empty case.
      if (result != null && (districts = result.getDistrict()) != null
            && (firstDistrict = CollectionsKt.firstOrNull(districts)) != null) {
         subDistricts = firstDistrict.getSubDistrict();
      } else {
         subDistricts = null;
      }

      Function2 callback = this.callback;
      if (subDistricts != null && !subDistricts.isEmpty()) {
         Comparator comparator = new FunctionComparator(new ClickActionFunction(4, this.collator));
         // Success path: sortedWith returns a new list, so the SDK's sub-district list keeps its
         // order. The callback receives (sorted list, true).
         callback.invoke(CollectionsKt.sortedWith(subDistricts, comparator), true);
      } else {
         // For example, a result whose first district has no sub-districts yields (empty list,
         // false).
         callback.invoke(CollectionsKt.emptyList(), false);
      }

   }
}
