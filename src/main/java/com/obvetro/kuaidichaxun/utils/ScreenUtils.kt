package com.obvetro.kuaidichaxun.utils

import android.content.Context

object ScreenUtils {

    /** Height of the display in px. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Width of the display in px. */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
