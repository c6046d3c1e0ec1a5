package w9

import android.view.View
import extensions.setOnNoMultiClickListener

object ViewClickHelper {

    /** Debounced click; the same listener as [setOnNoMultiClickListener]. */
    fun singleClick(view: View, listener: (View) -> Unit) = view.setOnNoMultiClickListener(listener = listener)
}
