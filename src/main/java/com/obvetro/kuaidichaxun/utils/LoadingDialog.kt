/*
 * Builds a blocking progress dialog in code: a spinner above a white label in a translucent dark
 * box. showLoading sets the label and shows the dialog once, and dismissLoading hides it.
 */
package com.obvetro.kuaidichaxun.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obvetro.kuaidichaxun.R

/** A small non-cancelable spinner with a line of text. */
class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(0, 24, 0, 0)
    }

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(context))
            addView(textView)
        }
        setContentView(content)
        // Back presses and outside taps can't close it, so only dismissLoading ends it.
        setCancelable(false)
    }

    fun showLoading(text: String) {
        textView.text = text
        // Calling again while shown only replaces the text.
        if (!isShowing) show()
    }

    fun dismissLoading() {
        if (isShowing) dismiss()
    }
}
