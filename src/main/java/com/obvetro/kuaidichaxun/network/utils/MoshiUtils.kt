package com.obvetro.kuaidichaxun.network.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiUtils {
    /** Shared Moshi; Kotlin classes go through kotlin-reflect, Java classes through their fields. */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
