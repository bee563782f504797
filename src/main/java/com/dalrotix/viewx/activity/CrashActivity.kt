package com.dalrotix.viewx.activity

import androidx.appcompat.app.AppCompatActivity

/** Screen shown after a crash; its restart and copy-log buttons use datepicker.d(6) and snackbar.a_2. */
class CrashActivity : AppCompatActivity()
