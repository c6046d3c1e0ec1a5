/*
 * Turns the two bracketed agreement names inside a text into links. applyLinks wraps the text in a
 * SpannableString. link finds each name and attaches a span that opens the matching page in
 * WebViewActivity. The TextView is then set up so the spans receive taps.
 */
package com.obvetro.kuaidichaxun.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.obvetro.kuaidichaxun.base.WebViewActivity

object TextSpanUtils {

    private const val USER_AGREEMENT = "《用户协议》"
    private const val PRIVACY_POLICY = "《隐私政策》"

    /**
     * Shows [source] in [textView] with the two agreement names as links to their pages.
     */
    fun applyLinks(textView: TextView, source: String, context: Context) {
        val text = SpannableString(source)
        link(text, USER_AGREEMENT, context,
            "http://app.example/html/31quanpingtaikuaidi/user_policy.html", "用户协议")
        link(text, PRIVACY_POLICY, context,
            "http://app.example/html/31quanpingtaikuaidi/privacy_policy.html", "隐私政策")
        textView.text = text
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans; the
        // transparent highlight hides the tap flash.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun link(text: SpannableString, name: String, context: Context, url: String, title: String) {
        val start = text.indexOf(name)
        // A text without that name is left unlinked, and only the first occurrence of the name
        // gets the span.
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, url, title)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#426FF7")
                ds.isUnderlineText = false
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
