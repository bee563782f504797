// Stand-in for the com.hfarl widget library's MineUserLayout (not served by the registry): the user header of the Mine page, a logo and an avatar beside the nickname, the membership line and an open-VIP label.
// It shows the signed-in member (SessionHelper.loginState(), drawn by UiCallbackDispatcher case 8); a tap while signed out
// opens targetActivityName (MultiActionFunction case 3).
package com.hfarl.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.valvovik.base.base.UiCallbackDispatcher
import com.valvovik.base.util.SessionHelper
import com.vellalio.app.module.MultiActionFunction

class MineUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var targetActivityName = "com.valvovik.base.base.login.LoginDefaultActivity"
    var expireDatePattern = "'会员到期日：'yyyy-MM-dd"
    var notVipText = "未开通会员"
    var styleType = 0
    val logo = ImageView(context)
    val avatarView = ImageView(context)
    val nicknameView = TextView(context)
    val memberExpireView = TextView(context)
    val openVipView = TextView(context).apply { text = "开通会员" }
    val userAvatar get() = avatarView
    val userName get() = nicknameView
    val userVipTime get() = memberExpireView

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(logo, LayoutParams(160, 160))
        addView(avatarView, LayoutParams(160, 160))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(nicknameView)
            addView(memberExpireView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(openVipView)
        showLoggedOut()
        setOnClickListener { MultiActionFunction(3, this, context).invoke(it) }
    }

    private val render = Observer<Any?> { UiCallbackDispatcher(8, this).invoke(it) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewTreeLifecycleOwner.get(this)?.let { SessionHelper.loginState().observe(it, render) }
    }

    fun showLoggedOut() {
        avatarView.setImageDrawable(null)
        nicknameView.text = "点击登录"
        memberExpireView.text = notVipText
        openVipView.visibility = VISIBLE
    }
}
