/*
 * Before each activity is created, runs ActivitySetup's prepare and then adjust on it, and only
 * after both passes the pre-create callback on to the base lifecycle callbacks.
 */
package app.res

import android.app.Activity
import android.os.Bundle
import com.valvovik.base.base.BaseLifecycleCallbacks
import setup.ActivitySetup

class ActivityLifecycleHook constructor(id: Int) : BaseLifecycleCallbacks(id) {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivitySetup.prepare(activity)
        ActivitySetup.adjust(activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }
}
