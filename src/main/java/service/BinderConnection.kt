package service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Connection to a bound service; getBinder waits up to 5 s for the service's binder. */
class BinderConnection(val kind: Int) : ServiceConnection {
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    fun getBinder(): IBinder = binders.poll(5, TimeUnit.SECONDS) ?: throw IllegalStateException("service not connected")
}
