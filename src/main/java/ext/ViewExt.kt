package ext

import android.view.View
import extensions.setOnNoMultiClickListener

/** Debounced click; the same listener as [setOnNoMultiClickListener]. */
fun View.clicks(listener: (View) -> Unit) = setOnNoMultiClickListener(listener = listener)

/** Debounced click; the same listener as [setOnNoMultiClickListener]. */
fun View.debounceClick(listener: (View) -> Unit) = setOnNoMultiClickListener(listener = listener)
