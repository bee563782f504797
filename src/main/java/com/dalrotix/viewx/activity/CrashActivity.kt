package com.dalrotix.viewx.activity

import androidx.appcompat.app.AppCompatActivity

/** Screen shown after a crash; datepicker.d(6) restarts the app from it and snackbar.a_2 copies its log. */
class CrashActivity : AppCompatActivity()
