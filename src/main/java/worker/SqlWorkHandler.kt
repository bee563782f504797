package worker

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ids.DeviceIdProvider

/**
 * Worker of the Vivo id provider: reads the id a request names (0 OAID, 1 VAID, 2 AAID, else the
 * OAID status) into DeviceIdProvider.pendingOaid and wakes the caller waiting on its lock.
 */
class SqlWorkHandler(looper: Looper, val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 0x0b) return
        val appId = msg.data.getString("appid")
        val path = when (msg.data.getInt("type")) {
            0 -> "OAID"
            1 -> "VAID_$appId"
            2 -> "AAID_$appId"
            else -> "OAIDSTATUS"
        }
        DeviceIdProvider.pendingOaid = try {
            DeviceIdProvider.database?.context?.contentResolver
                ?.query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/$path"), null, null, null, null)
                ?.use { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("value")) else null }
        } catch (e: Exception) {
            null
        }
        synchronized(DeviceIdProvider.lock) {
            (DeviceIdProvider.lock as Object).notifyAll()
        }
    }
}
