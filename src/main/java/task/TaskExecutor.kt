package task

import a4.ProviderRegistry
import android.app.Application
import app.device.DeviceHelper
import app.res.SingletonComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Builds the application's singleton component when Hilt's ApplicationComponentManager first asks. */
class TaskExecutor(val id: Int, val application: Application) : ComponentSupplier {
    override fun get(): Any = SingletonComponent(ProviderRegistry(application), DeviceHelper.getInstance())
}
