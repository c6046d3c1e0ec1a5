// Stand-in for the maker's SDK animator check (gb.AnimatorSupport): plain, no ads.
package gb

import android.util.Log

object AnimatorSupport {
    fun checkDisabled(disabled: Boolean) {
        Log.d("AnimatorSupport", "animators disabled: $disabled")
    }
}
