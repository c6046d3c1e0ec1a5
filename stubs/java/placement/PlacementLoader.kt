// Stand-in for the maker's SDK ad placement loader (placement.PlacementLoader): plain, no ads;
// does nothing.
package placement

import android.app.Activity
import android.view.ViewGroup

object PlacementLoader {
    fun load(activity: Activity?, container: ViewGroup, name: String) {}
}
