// Stand-in for the maker's SDK banner ad (ads.BannerAd): plain, no ads; does nothing.
package ads

import android.app.Activity
import android.view.ViewGroup

object BannerAd {
    fun show(activity: Activity?, container: ViewGroup, name: String) {}
}
