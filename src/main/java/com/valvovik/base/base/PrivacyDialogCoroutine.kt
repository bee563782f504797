/*
 * Shows a non-cancelable agreement dialog with two clickable titles inside its message, then
 * suspends until a button listener closes this producer.
 */
package com.valvovik.base.base

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** 协议弹窗：展示用户协议与隐私声明，等待用户选择后通道关闭。 */
suspend fun ProducerScope<Int>.privacyDialogCoroutine(activity: BaseSplashActivity) {
    val builder = AlertDialog.Builder(activity)
    val spannable = SpannableString.valueOf(
        "为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。"
    )
    val agreementIndex = spannable.indexOf("《用户服务协议》")
    // 《用户服务协议》 is 8 characters, so the span covers exactly the bracketed title; 0 selects the
    // service agreement and 1 the privacy statement.
    spannable.setSpan(AgreementClickSpan(activity, 0), agreementIndex, agreementIndex + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val privacyIndex = spannable.indexOf("《隐私声明》")
    // 《隐私声明》 is 6 characters long.
    spannable.setSpan(AgreementClickSpan(activity, 1), privacyIndex, privacyIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val dialog = builder
        .setMessage(spannable)
        .setCancelable(false)
        .setNegativeButton("不同意", PrivacyDialogClickListener(activity, this@privacyDialogCoroutine, 0))
        .setPositiveButton("同意", PrivacyDialogClickListener(activity, this@privacyDialogCoroutine, 1))
        .show()
    val messageView = dialog.findViewById<TextView>(android.R.id.message)
    // Without LinkMovementMethod the spans are drawn but get no clicks; findViewById may return
    // null, hence the safe call.
    messageView?.movementMethod = LinkMovementMethod.getInstance()
    dialog.setCanceledOnTouchOutside(false)

    // The suspension lasts until PrivacyDialogClickListener calls close; the empty block tears
    // nothing down.
    awaitClose {}
}
