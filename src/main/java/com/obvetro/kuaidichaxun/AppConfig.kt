package com.obvetro.kuaidichaxun

object AppConfig {

    /** Handed to the SDK at start-up; nothing in the app moves or passes it. */
    const val expireTime = "2027-06-30 23:59:59"
}
