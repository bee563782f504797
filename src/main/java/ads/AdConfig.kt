package ads

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** The app's ad manager. The defaults are an app without ads: nothing shows, every flow goes on. */
interface AdConfig {
    fun init(application: Application) {}

    /** [onPageCreated] gets each created activity or fragment whose class is in [pages]. */
    fun registerPages(application: Application, pages: Set<Class<*>>, onPageCreated: (Any?) -> Unit) {}

    fun showAd(activity: Activity, key: String) {}

    /** Shows a splash ad from the first unit that fills [container]; [onClosed] runs once it is over. */
    fun showSplashAd(activity: Activity, container: ViewGroup, unitIds: List<String>, onClosed: () -> Unit) {
        onClosed()
    }

    /** [onClosed] gets true once the reward ad is closed. */
    fun showRewardAd(owner: LifecycleOwner, onClosed: (Any?) -> Unit) {
        onClosed(true)
    }

    /** Shows the interstitial [key] once [owner] is resumed. */
    fun register(owner: LifecycleOwner, key: String) {}

    /** Loads the native ad [key] into [container], or into the page's own view when null. */
    fun bind(owner: LifecycleOwner, key: String, container: Any?) {}
}
