package com.obvetro.kuaidichaxun.express.bean

/**
 * Answer of the detail query. logisticsTrace is left untyped (Moshi reads it as a Map) and is
 * turned into an ExpressBean by the repository.
 */
class RespExpressBean {
    var success: Boolean? = null
    var msg: String? = null
    var logisticsTrace: Any? = null
}
