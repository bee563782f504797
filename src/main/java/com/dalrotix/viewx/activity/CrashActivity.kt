package com.dalrotix.viewx.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valvovik.base.base.BaseConfig
import com.google.android.material.datepicker.d
import com.google.android.material.snackbar.a_2

/** Screen shown after a crash: its stack trace; datepicker.d(6) restarts the app from it and snackbar.a_2 copies its log. */
class CrashActivity : AppCompatActivity() {
    companion object {
        /** An exception that nothing catches closes the app's screens, opens this one with its stack trace and ends the process, whose main thread is dead; the screen opens in a new one. */
        @JvmStatic
        fun install(app: BaseConfig) = Thread.setDefaultUncaughtExceptionHandler { _, e ->
            app.activities.toList().forEach { it.finish() }
            app.startActivity(Intent(app, CrashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("log", Log.getStackTraceString(e)))
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val log = intent.getStringExtra("log")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "重启应用"
                setOnClickListener(d(6, this@CrashActivity))
            })
            addView(Button(context).apply {
                text = "复制日志"
                setOnClickListener(a_2(5, this@CrashActivity, log))
            })
            addView(ScrollView(context).apply { addView(TextView(context).apply { text = log }) })
        })
    }
}
