package com.obvetro.kuaidichaxun.utils

import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {

    /**
     * The text of the first item of the primary clip, trimmed; null when the clipboard holds no text.
     */
    fun getClipboardText(context: Context): String? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).text?.toString()?.trim()
    }
}
