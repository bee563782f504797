package user

import androidx.lifecycle.MutableLiveData
import com.valvovik.commonbase.bean.MemberUserInfo

object MemberUserInfoRepo {
    /** The signed-in member; null while logged out. */
    val userInfo = MutableLiveData<MemberUserInfo?>()
}
