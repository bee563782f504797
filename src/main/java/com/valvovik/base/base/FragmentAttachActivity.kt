package com.valvovik.base.base

import android.os.Bundle

/** Hosts the fragment named by the "fragmentClass" extra; the intent's extras become its arguments. */
class FragmentAttachActivity : BaseActivity() {
    companion object {
        const val DEFAULT_PANEL_ID = android.R.id.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra("fragmentClass")!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(DEFAULT_PANEL_ID, fragment).commit()
        }
    }
}
