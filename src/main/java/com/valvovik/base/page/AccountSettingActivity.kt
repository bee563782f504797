/*
 * Builds its view in code: a label with the current member's nickname and a sign-out button. The
 * nickname is read once, when the view is created, so the label does not change while it is shown.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valvovik.base.util.SessionHelper
import state.DefaultConstants

/** Account settings: the signed-in member's name, and signing out. */
class AccountSettingActivity : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // A null login state gives a null text, which shows an empty label.
            addView(TextView(context).apply { text = SessionHelper.loginState().value?.nickname })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    // Signing out clears both the session state and the stored login params, then
                    // closes the host activity.
                    SessionHelper.loginState().value = null
                    DefaultConstants.memberInfo.value = null
                    requireActivity().finish()
                }
            })
        }
}
