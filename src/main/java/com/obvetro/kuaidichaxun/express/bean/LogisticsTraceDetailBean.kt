package com.obvetro.kuaidichaxun.express.bean

/**
 * One trace entry of a waybill.
 */
class LogisticsTraceDetailBean {
    var time: String? = null
    var desc: String? = null
    var logisticsStatus: String? = null
    var subLogisticsStatus: String? = null
}
