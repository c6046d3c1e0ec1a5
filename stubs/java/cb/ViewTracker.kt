// Stand-in for the maker's SDK view tracker (cb.ViewTracker): plain, no ads, no analytics upload.
package cb

import android.app.Activity
import android.util.Log
import android.view.View

object ViewTracker {
    fun track(activity: Activity, view: View, name: String) {
        Log.d("ViewTracker", "track $name")
    }
}
