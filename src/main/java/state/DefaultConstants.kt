package state

import androidx.lifecycle.MutableLiveData
import com.valvovik.commonbase.plugin.login.MemberLoginParams

object DefaultConstants {
    /** The params of the last member login, for signing in again after a payment. */
    val memberInfo = MutableLiveData<MemberLoginParams?>()
}
