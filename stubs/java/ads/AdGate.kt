// Stand-in for the maker's SDK ad gate (ads.AdGate): plain, no ads. The gated action runs at once.
package ads

import android.app.Activity

object AdGate {
    fun check(activity: Activity?, name: String, callback: () -> Unit) {
        callback()
    }
}
