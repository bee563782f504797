package auth

import retrofit2.http.GET
import retrofit2.http.Query

/** WeChat's OAuth API: the sign-in code to a token, the token to the user's profile. */
interface AuthHelper {
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun accessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String,
    ): WechatToken

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun userInfo(@Query("access_token") accessToken: String, @Query("openid") openid: String): WechatUser
}

data class WechatToken(val access_token: String, val openid: String)

data class WechatUser(val openid: String, val nickname: String, val headimgurl: String)
