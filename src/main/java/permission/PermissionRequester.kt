/*
 * If every permission is already held, onGranted runs at once and no dialog appears. Otherwise a
 * rationale dialog opens. Cancel reports every permission as denied. Confirm registers a one-off
 * launcher on the activity's result registry, asks the system, and then reports either all
 * permissions granted or just the refused ones.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions after showing why they are needed. onGranted receives the
 * permissions and true when all of them are granted; onDenied receives the denied ones and false.
 */
object PermissionRequester {

    @JvmStatic
    fun request(
        activity: Activity,
        rationale: String,
        permissions: List<String>,
        onGranted: (List<String>, Boolean) -> Any?,
        onDenied: (List<String>, Boolean) -> Any?
    ) {
        // An empty list passes this check, so onGranted runs immediately.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted(permissions, true)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(rationale)
            .setNegativeButton("取消") { _, _ -> onDenied(permissions, false) }
            .setPositiveButton("确定") { _, _ ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                // Registering through the registry with a key works at click time, outside
                // onCreate. The nanoTime key keeps repeated requests apart, and the activity must
                // be a ComponentActivity.
                launcher = (activity as ComponentActivity).activityResultRegistry.register(
                    "permission_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher.unregister()
                    // A permission missing from the result map counts as denied.
                    val denied = permissions.filter { result[it] != true }
                    if (denied.isEmpty()) onGranted(permissions, true) else onDenied(denied, false)
                }
                launcher.launch(permissions.toTypedArray())
            }
            .show()
    }
}
