package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks the user, in a plain dialog, whether to go on to support the app; [callback] runs when
 * they agree.
 */
object SupportHelper {
    fun show(activity: Activity, callback: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("支持我们")
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed first, so the callback runs with it closed; cancel only
                // closes.
                callback()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
