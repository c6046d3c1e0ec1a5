/*
 * Holds two mutable, process-wide values: a background flag and a count of started activities.
 */
package com.obvetro.kuaidichaxun

object AppFlags {

    var inBackground = false

    var startedActivities = 0
}
