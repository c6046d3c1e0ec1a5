// Stand-in for the maker's SDK launch helper (cb.LaunchHelper): plain, no ads (no splash ad).
// It reports a short load progress and keeps the policy consent through SdkManager.consent.
package cb

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import db.LaunchCallback
import db.ProgressControl
import sdk.SdkManager

object LaunchHelper {
    private const val TAG = "LaunchHelper"

    interface ProgressListener {
        fun onProgress(progress: Int)
        fun onFinish()
    }

    /** Reports 0, 20, ... 100 on the main looper, 50 ms apart, then finishes. */
    fun loadData(listener: ProgressListener) {
        val handler = Handler(Looper.getMainLooper())
        for (step in 0..5) {
            handler.postDelayed({ listener.onProgress(step * 20) }, step * 50L)
        }
        handler.postDelayed({ listener.onFinish() }, 300L)
    }

    fun onPolicyAccepted() {
        SdkManager.consent = true
    }

    fun isPrivacyAccepted(): Boolean = SdkManager.consent

    fun prepareLaunch(activity: Activity) {
        Log.d(TAG, "prepareLaunch")
    }

    fun markLaunched() {
        Log.d(TAG, "markLaunched")
    }

    /** No ad: does nothing. */
    fun showSplashAd(activity: Activity, container: ViewGroup, control: ProgressControl) {}

    fun releaseSplash(activity: Activity, callback: LaunchCallback) {
        callback.onDone()
    }
}
