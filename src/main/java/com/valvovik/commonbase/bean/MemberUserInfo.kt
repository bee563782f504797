package com.valvovik.commonbase.bean

/** The signed-in member as the server answers; [memberExpireTimeInLong] -1 = VIP for good. */
data class MemberUserInfo(
    val openid: String,
    val nickname: String,
    val avatar: String,
    val isVip: Boolean,
    val memberExpireTimeInLong: Long,
)
