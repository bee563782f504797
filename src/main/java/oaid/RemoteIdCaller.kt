package oaid

import android.os.IBinder
import android.os.RemoteException

/** Reads the OAID from a bound vendor service. */
interface RemoteIdCaller {
    @Throws(RemoteException::class)
    fun callRemoteInterface(service: IBinder?): String?
}
