/*
 * Reads the active network through ConnectivityManager; a null context or a missing service gives
 * null instead of throwing.
 */
package async

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.util.concurrent.Callable

/** The active network's NetworkInfo, or null. */
class NetworkInfoCallable(private val context: Context?) : Callable<NetworkInfo?> {
    override fun call(): NetworkInfo? =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
}
