/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this module's 45 layouts, and lists the other mappers to consult as well. A static table maps
 * each layout id to a dense code from 1 to 45. getDataBinder looks that code up, returns null for
 * an unknown layout, requires a view tag, and in its switch checks that the tag names the same
 * layout before building the binding class. getLayoutId goes the other way, from a tag string to a
 * layout id, and convertBrIdToString turns a binding variable id into its name; both read tables
 * held outside this class.
 */
package com.vellalio.ywxsppftg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.databinding.ActivityGoodsDetailBindingImpl;
import com.vellalio.ywxsppftg.databinding.ActivityMainBindingImpl;
import com.vellalio.ywxsppftg.databinding.ActivitySearchBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogDeleteBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogListShooseBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogPaynowBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogRefundBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogSelectCityBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogSelectHourMinuteBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogTaskBindingImpl;
import com.vellalio.ywxsppftg.databinding.DialogTimeSelectBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentActivityBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentBudgetBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentDetailsBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentExpressDetailsBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentHomeBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentInquiryBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentLogisticsBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentMineBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentOrderBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentPayNowBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentProfitBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentRoiBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentScheduleBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentSearchBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentSelectMapBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentShopBindingImpl;
import com.vellalio.ywxsppftg.databinding.FragmentWebBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemActivityBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemBudgetBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemExpressDetailBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemGoodsBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemGoodsFootprintsBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemGoodsOrderBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemHomeBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemImageBannerBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemLogisticsBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemMapDetailsBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemPlatformSelectBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemScheduleBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemSearchBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemSearchHistoryBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemSubTaskBindingImpl;
import com.vellalio.ywxsppftg.databinding.ItemTimeFootprintsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.res.BrNames;
import app.res.LayoutIds;
import app.res.LayoutTagIds;

/**
 * Apart from the static layoutIdMap, the lookups here keep no state. The static block fills the
 * map when the class loads, and the methods here only read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case codes used by getDataBinder. Every
     * value must be positive and unique, because SparseIntArray.get returns 0 for a missing key
     * and both getDataBinder overloads treat a code of 0 or below as a layout this module does not
     * handle. The initial capacity of 45 equals the number of entries put below, so the array
     * never has to grow.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(45);

    static {
        // Codes are assigned in alphabetical order of the layout names: activity, then dialog,
        // fragment and item. Adding a layout takes three matching edits: a put here with the next
        // free code, a case in the single-view getDataBinder that checks its tag, and the import
        // of its binding class. A put without a case makes getDataBinder fall through to its final
        // return null.
        layoutIdMap.put(LayoutIds.activity_goods_detail, 1);
        layoutIdMap.put(LayoutIds.activity_main, 2);
        layoutIdMap.put(LayoutIds.activity_search, 3);
        layoutIdMap.put(LayoutIds.dialog_add_activity, 4);
        layoutIdMap.put(LayoutIds.dialog_delete, 5);
        // The layout id field, the tag literal in case 6 and DialogListShooseBindingImpl all use
        // the spelling shoose. Renaming one without the others breaks either the lookup or the tag
        // check.
        layoutIdMap.put(LayoutIds.dialog_list_shoose, 6);
        layoutIdMap.put(LayoutIds.dialog_paynow, 7);
        layoutIdMap.put(LayoutIds.dialog_refund, 8);
        layoutIdMap.put(LayoutIds.dialog_select_city, 9);
        layoutIdMap.put(LayoutIds.dialog_select_hour_minute, 10);
        layoutIdMap.put(LayoutIds.dialog_task, 11);
        layoutIdMap.put(LayoutIds.dialog_time_select, 12);
        layoutIdMap.put(LayoutIds.fragment_activity, 13);
        layoutIdMap.put(LayoutIds.fragment_budget, 14);
        layoutIdMap.put(LayoutIds.fragment_details, 15);
        layoutIdMap.put(LayoutIds.fragment_express_details, 16);
        layoutIdMap.put(LayoutIds.fragment_home, 17);
        layoutIdMap.put(LayoutIds.fragment_inquiry, 18);
        layoutIdMap.put(LayoutIds.fragment_logistics, 19);
        layoutIdMap.put(LayoutIds.fragment_mine, 20);
        layoutIdMap.put(LayoutIds.fragment_order, 21);
        layoutIdMap.put(LayoutIds.fragment_pay_now, 22);
        layoutIdMap.put(LayoutIds.fragment_profit, 23);
        layoutIdMap.put(LayoutIds.fragment_roi, 24);
        layoutIdMap.put(LayoutIds.fragment_schedule, 25);
        layoutIdMap.put(LayoutIds.fragment_search, 26);
        layoutIdMap.put(LayoutIds.fragment_select_map, 27);
        layoutIdMap.put(LayoutIds.fragment_shop, 28);
        layoutIdMap.put(LayoutIds.fragment_web, 29);
        layoutIdMap.put(LayoutIds.item_activity, 30);
        layoutIdMap.put(LayoutIds.item_budget, 31);
        layoutIdMap.put(LayoutIds.item_express_detail, 32);
        layoutIdMap.put(LayoutIds.item_goods, 33);
        layoutIdMap.put(LayoutIds.item_goods_footprints, 34);
        layoutIdMap.put(LayoutIds.item_goods_order, 35);
        layoutIdMap.put(LayoutIds.item_home, 36);
        layoutIdMap.put(LayoutIds.item_image_banner, 37);
        layoutIdMap.put(LayoutIds.item_logistics, 38);
        layoutIdMap.put(LayoutIds.item_map_details, 39);
        layoutIdMap.put(LayoutIds.item_platform_select, 40);
        layoutIdMap.put(LayoutIds.item_schedule, 41);
        layoutIdMap.put(LayoutIds.item_search, 42);
        layoutIdMap.put(LayoutIds.item_search_history, 43);
        layoutIdMap.put(LayoutIds.item_sub_task, 44);
        layoutIdMap.put(LayoutIds.item_time_footprints, 45);
    }

    /**
     * Lists the mappers of other modules whose layouts can also be bound, so the data binding
     * library can also ask them about layout ids and tags this class does not know. Each call
     * builds seven new instances, and seven is also the list's initial capacity.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(7);
        // The first entry comes from the androidx data binding base adapters, and the other six
        // come from packages outside this module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valvovik.base.DataBinderMapperImpl());
        result.add(new com.valvovik.commonbase.DataBinderMapperImpl());
        result.add(new com.valvovik.login.qq.DataBinderMapperImpl());
        result.add(new com.valvovik.login.wechat.DataBinderMapperImpl());
        result.add(new com.valvovik.pay.alipay.DataBinderMapperImpl());
        result.add(new com.dalrotix.viewx.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the name for a binding variable id by reading BrNames.names. Because of the cast,
     * every stored value must be a String, and a lookup that yields null is passed back as null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return (String) BrNames.names.get(localId);
    }

    /**
     * Builds the binding for a single inflated root view. A null result means the layout id is not
     * in layoutIdMap. A known layout whose view has no tag throws RuntimeException, and a tag that
     * belongs to a different layout throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For example, LayoutIds.fragment_home gives 17 and leads to case 17. An id that is not in
        // the table gets SparseIntArray's default of 0 and returns null.
        int id = layoutIdMap.get(layoutId);
        if (id <= 0) {
            return null;
        }
        // The tag is read only after the code check, so views of unknown layouts return null even
        // when they have no tag. For a known layout, a missing tag is an error and not a null
        // result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on its string literal, not on the tag. A tag that is not a
        // String, or is a different string, fails the test and reaches the throw, with no
        // ClassCastException.
        switch (id) {
            case 1: {
                // Worked path: activity_goods_detail maps to 1, and a root view tagged exactly
                // "layout/activity_goods_detail_0" yields ActivityGoodsDetailBindingImpl built
                // from the given component and view.
                if ("layout/activity_goods_detail_0".equals(tag)) {
                    return new ActivityGoodsDetailBindingImpl(component, view);
                }
                // The message includes the received tag, which shows which layout's view arrived
                // under this layout id.
                throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/dialog_add_activity_0".equals(tag)) {
                    return new DialogAddActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_activity is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/dialog_delete_0".equals(tag)) {
                    return new DialogDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/dialog_list_shoose_0".equals(tag)) {
                    return new DialogListShooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_list_shoose is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/dialog_paynow_0".equals(tag)) {
                    return new DialogPaynowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_paynow is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/dialog_refund_0".equals(tag)) {
                    return new DialogRefundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_refund is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/dialog_select_city_0".equals(tag)) {
                    return new DialogSelectCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_city is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/dialog_select_hour_minute_0".equals(tag)) {
                    return new DialogSelectHourMinuteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_hour_minute is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/dialog_task_0".equals(tag)) {
                    return new DialogTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_task is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/dialog_time_select_0".equals(tag)) {
                    return new DialogTimeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/fragment_activity_0".equals(tag)) {
                    return new FragmentActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/fragment_budget_0".equals(tag)) {
                    return new FragmentBudgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_budget is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/fragment_details_0".equals(tag)) {
                    return new FragmentDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
            }
            case 16: {
                // fragment_details (15), fragment_express_details (16) and item_express_detail
                // (32) are three distinct layouts, and each tag literal must name its own layout
                // exactly.
                if ("layout/fragment_express_details_0".equals(tag)) {
                    return new FragmentExpressDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_express_details is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fragment_inquiry_0".equals(tag)) {
                    return new FragmentInquiryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fragment_logistics_0".equals(tag)) {
                    return new FragmentLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            }
            case 22: {
                // fragment_pay_now (22) and dialog_paynow (7) are separate layouts with separate
                // binding classes. Their tag strings differ, so a view from one never passes the
                // other's check.
                if ("layout/fragment_pay_now_0".equals(tag)) {
                    return new FragmentPayNowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_now is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_profit_0".equals(tag)) {
                    return new FragmentProfitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_roi_0".equals(tag)) {
                    return new FragmentRoiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_roi is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fragment_schedule_0".equals(tag)) {
                    return new FragmentScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_select_map_0".equals(tag)) {
                    return new FragmentSelectMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_map is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            case 30: {
                // item_activity (30), fragment_activity (13) and dialog_add_activity (4) are
                // separate layouts, and a tag for one fails the check in the others.
                if ("layout/item_activity_0".equals(tag)) {
                    return new ItemActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/item_budget_0".equals(tag)) {
                    return new ItemBudgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_budget is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/item_express_detail_0".equals(tag)) {
                    return new ItemExpressDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_express_detail is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/item_goods_0".equals(tag)) {
                    return new ItemGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/item_goods_footprints_0".equals(tag)) {
                    return new ItemGoodsFootprintsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_footprints is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/item_goods_order_0".equals(tag)) {
                    return new ItemGoodsOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/item_home_0".equals(tag)) {
                    return new ItemHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/item_image_banner_0".equals(tag)) {
                    return new ItemImageBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/item_logistics_0".equals(tag)) {
                    return new ItemLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/item_map_details_0".equals(tag)) {
                    return new ItemMapDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_map_details is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/item_platform_select_0".equals(tag)) {
                    return new ItemPlatformSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_platform_select is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_schedule_0".equals(tag)) {
                    return new ItemScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_search_0".equals(tag)) {
                    return new ItemSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_sub_task_0".equals(tag)) {
                    return new ItemSubTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sub_task is invalid. Received: " + tag);
            }
            case 45: {
                // Case 45 is the highest code and matches the last entry put into layoutIdMap.
                if ("layout/item_time_footprints_0".equals(tag)) {
                    return new ItemTimeFootprintsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_time_footprints is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutIdMap holds a positive code that has no case in the switch. Such
        // a layout then yields null, the same as an unknown layout.
        return null;
    }

    /**
     * Maps a layout tag string back to its layout resource id through LayoutTagIds.tags. It
     * returns 0 when the tag is null or not listed, and 0 is never a valid Android resource id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The null check comes first, so the table is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTagIds.tags.get(tag);
        // The cast requires Integer values. A tag that is not listed gives null, which becomes 0
        // here instead of being unboxed into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for a layout whose binding spans several root views. It returns null for a null or
     * empty array or an unknown layout id, and it requires the first view to carry a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before views[0] is read, so an empty array gives null and not an
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: a missing key gives 0, which counts as not
        // handled.
        int id = layoutIdMap.get(layoutId);
        if (id <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the other views are never read.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
