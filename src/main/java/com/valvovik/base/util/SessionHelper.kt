/*
 * Holds session state built lazily: the app config, the shared user-info LiveData, the login and
 * VIP booleans derived from it, and the teenager-mode password restored from encrypted
 * preferences. Login counts only on the user info value being non-null.
 */
package com.valvovik.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.support.AppUtils
import com.valvovik.base.config.AppConfig
import com.valvovik.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.launch
import prefs.encryptedSp

object SessionHelper {

    private val appConfig by lazy(FactoryFunction(0))

    private val userInfo by lazy(FactoryFunction(1))

    /**
     * 青少年模式密码
     */
    val teenagerPwdHolder = TeenagerPwdLiveData().apply {
        // Reads the stored password when the object is initialized, and persistValue writes the
        // same value back. Because that call goes through LiveData.setValue, the first access to
        // SessionHelper must happen on the main thread.
        val pwd: String? = encryptedSp(AppUtils.getApplication()).getString("teenagerPwd", null)
        persistValue(pwd)
    }

    val isLogin by lazy(FactoryFunction(2))

    val isVip by lazy(FactoryFunction(3))

    @JvmStatic
    val isNotAgreed get() = !(appConfig as AppConfig).agreement

    /**
     * 用户信息
     */
    @Suppress("UNCHECKED_CAST")
    fun loginState(): MutableLiveData<MemberUserInfo?> = userInfo as MutableLiveData<MemberUserInfo?>

    /**
     * false=未登录
     */
    fun isLoggedIn() = loginState().value != null

    /**
     * 在当前页面的生命周期作用域中执行 [action]
     */
    @JvmStatic
    fun launchWhenLoggedIn(action: () -> Unit) {
        // The target is the last entry in the application's activities list; if there is none, or
        // it is not a LifecycleOwner, the action is silently dropped.
        val owner = AppUtils.getApplication().activities.lastOrNull() as? LifecycleOwner
        owner?.lifecycleScope?.launch(block = AdCallbackHolder(owner, action, null, null))
    }

    /** [launchWhenLoggedIn] for callers holding a value-returning action. */
    @JvmStatic
    fun run(action: () -> Any) = launchWhenLoggedIn { action() }
}
