// Stand-in for the maker's SDK scene/analytics helper (sdk.SceneHelper): plain, no ads, no
// analytics upload. Events are only logged; scenes are only remembered.
package sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import callback.SceneCallback

object SceneHelper {
    private const val TAG = "SceneHelper"

    /** Name of the last scene asked for. */
    var lastScene: String? = null

    fun onEvent(context: Context, eventId: String) {
        Log.d(TAG, "event $eventId")
    }

    fun showScene(activity: Activity, name: String) {
        lastScene = name
        Log.d(TAG, "scene $name")
    }

    /** Records the scene and reports true to [callback] on the main looper. */
    fun showSceneWithCallback(activity: Activity, name: String, callback: SceneCallback) {
        showScene(activity, name)
        Handler(Looper.getMainLooper()).post { callback.onResult(true) }
    }
}
