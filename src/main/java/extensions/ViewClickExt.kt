package extensions

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores taps arriving within [interval] ms of the last one it passed on.
 */
fun View.setOnNoMultiClickListener(interval: Long = 500, listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            listener(it)
        }
    }
}
