package com.obvetro.kuaidichaxun

/**
 * Process-wide mutable state; values return to false and 0 when the process restarts.
 */
object AppFlags {

    var flag = false

    var counter = 0
}
