/*
 * Acts as a LiveData whose every set also writes the value to encrypted preferences under
 * teenagerPwd, with null removing the key. setValue routes through persistValue, so observers and
 * storage get the same value.
 */
package com.valvovik.base.util

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.support.AppUtils
import prefs.encryptedSp

class TeenagerPwdLiveData : MutableLiveData<String>() {

    fun persistValue(value: String?) {
        super.setValue(value)
        encryptedSp(AppUtils.getApplication()).edit {
            if (value == null) {
                remove("teenagerPwd")
            } else {
                putString("teenagerPwd", value)
            }
        }
    }

    override fun setValue(value: String?) {
        persistValue(value)
    }
}
