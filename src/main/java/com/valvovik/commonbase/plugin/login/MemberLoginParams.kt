package com.valvovik.commonbase.plugin.login

/** What a login plugin got from its platform, sent to the server to sign the member in. */
data class MemberLoginParams(val openid: String, val nickname: String, val avatar: String, val login_type: Int)
