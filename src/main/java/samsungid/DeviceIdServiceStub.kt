/*
 * Wraps a service binder and reads one string from it through a blocking transact with code 1
 * under a fixed interface token; asInterface does nothing but wrap.
 */
package samsungid

import android.os.IBinder
import android.os.Parcel

/** Client side of Samsung's device id service. */
class DeviceIdServiceStub(private val remote: IBinder) {
    fun getOaid(): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
            remote.transact(1, data, reply, 0)
            // Rethrows any exception the service wrote into the reply, before the string is read.
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    companion object {
        @JvmStatic
        fun asInterface(binder: IBinder) = DeviceIdServiceStub(binder)
    }
}
