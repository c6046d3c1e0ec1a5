package com.obvetro.kuaidichaxun.express.bean

/**
 * A category tab of the Express tab: its title, the status it lists and its count.
 */
class ExpressTagBean(
    var descr: String? = null,
    var status: String? = null,
    var nums: Int? = null,
)
