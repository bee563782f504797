/*
 * Holds one express delivery order as an immutable value: waybill and courier company, sender and
 * recipient details, cargo, fees, timestamps and courier contact. Only id and status are non-null;
 * every other field, including payStatus, may be null and must be checked before use.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpressOrderItem(
    val id : Int,
    val openid : String?,
    val orderId : String?,
    val taskId : String?,
    val kuaidinum : String?,		//运单号
    val kuaidicom : String?,		//快递公司
    val recManName : String?,    // 收件人姓名
    val recManMobile : String?,  // 收件人电话
    val recManPrintAddr : String?, 		// 收件人地址
    val sendManName : String?,   //发件人姓名
    val sendManMobile : String?, //发件人电话
    val sendManPrintAddr : String?, 		// 发件人地址
    val cargo : String?, 		//物品
    val remark : String?, 		// 说明
    val status : Int,//     状态0未支付1已支付未发布到接单平台2已接单且配送中3已完成9已取消99异常
    val freight : String?, 		// 运费
    val defPrice : String?, 		//	运费加价
    val createTime : String?, 	//运单创建时间
    val updateTime : String?, 	//最新更新时间
    val courierName : String?,   // 业务员或配送员姓名
    val courierMobile : String?, //业务员或配送员电话
    val cancelMsg9 : String?, 		// 运单被取消原因
    val cancelMsg99 : String?, 		// 运单异常原因
    val payStatus : Int?,//0未支付,1待支付（微信支付中），2已支付
    val payId: String?
): Parcelable{

}
