package qikuid

import android.os.IBinder

/** Client side of Qiku's OAID service, over its [remote] binder. */
class OaidInterfaceProxy : OaidInterface {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}
