package com.obvetro.kuaidichaxun.utils

import android.content.Context

/** The app's flags in one SharedPreferences file. */
object SpHelper {

    private const val SP_NAME = "app_sp"

    fun putBoolean(key: String, value: Boolean, context: Context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /** false when the key was never written. */
    fun getBoolean(key: String, context: Context): Boolean =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false)
}
