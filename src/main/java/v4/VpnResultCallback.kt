/*
 * Handles the Boolean result of the permission request: a refusal shows a short toast, and an
 * acceptance does nothing here.
 */
package v4

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.mirezo.dailytools.page.DailyVActivity

/** The answer to the VPN permission request: true means it was refused and nothing connects. */
class VpnResultCallback(private val activity: DailyVActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(refused: Boolean) {
        if (refused) {
            Toast.makeText(activity, "VPN permission is needed to connect", Toast.LENGTH_SHORT).show()
        }
    }
}
