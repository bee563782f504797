package app.res

import com.vellalio.app.module.HomeFragmentComponent
import com.vellalio.app.module.MineFragmentComponent
import com.vellalio.app.module.order.ExpressDetailsFragmentEntryPoint
import com.vellalio.app.module.order.OrderFragmentEntryPoint
import com.vellalio.app.module.paynow.PayNowFragmentEntryPoint
import com.vellalio.app.module.paynow.WebFragmentEntryPoint
import com.vellalio.app.module.paynow.selectmap.SelectMapEntryPoint
import com.vellalio.app.module.search.SearchEntryPoint
import com.vellalio.app.module.search.inquiry.InquiryEntryPoint
import com.vellalio.studyplan.module.schedule.ScheduleEntryPoint
import com.vellalio.ywxsppftg.module.act.ActivityFragmentComponent
import com.vellalio.ywxsppftg.module.budget.BudgetFragmentComponent
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragmentEntryPoint
import com.vellalio.ywxsppftg.module.profit.ProfitEntryPoint
import com.vellalio.ywxsppftg.module.roi.RoiEntryPoint

/** The entry points of every activity and fragment, all served by the one component. */
interface AppEntryPoint : HomeFragmentComponent, MineFragmentComponent,
    ExpressDetailsFragmentEntryPoint, OrderFragmentEntryPoint, PayNowFragmentEntryPoint, WebFragmentEntryPoint,
    SelectMapEntryPoint, SearchEntryPoint, InquiryEntryPoint, ScheduleEntryPoint, ActivityFragmentComponent,
    BudgetFragmentComponent, LogisticsFragmentEntryPoint, ProfitEntryPoint, RoiEntryPoint
