package com.obvetro.kuaidichaxun.express.bean

/**
 * Body of the detail query; orderType "desc" asks for the newest trace first.
 */
class ReqExpressBean {
    var mailNo: String? = null
    var cpCode: String? = null
    var tel: String? = null
    var orderType: String? = null
}
