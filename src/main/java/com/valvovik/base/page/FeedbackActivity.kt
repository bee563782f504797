/*
 * Builds a text field and a submit button in code. A submit either refuses blank input with a
 * toast, or thanks the user and closes the host activity.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import toast.ToastUtil

/** Feedback: the user's text; an empty one is refused. */
class FeedbackActivity : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val input = EditText(context).apply { hint = "请输入您的意见或建议" }
            addView(input)
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener {
                    // isBlank treats whitespace-only input, such as three spaces, as empty too.
                    if (input.text.isBlank()) {
                        ToastUtil.show(context, "请输入反馈内容")
                    } else {
                        ToastUtil.show(context, "感谢您的反馈")
                        // Finishing the host activity closes the whole page along with this
                        // fragment.
                        requireActivity().finish()
                    }
                }
            })
        }
}
