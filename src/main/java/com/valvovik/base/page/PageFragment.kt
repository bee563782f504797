package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A page of the base library (关于我们): the app's name and version, read from its package. */
open class PageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            text = "${context.applicationInfo.loadLabel(context.packageManager)}\n版本 ${info.versionName}"
        }
}
