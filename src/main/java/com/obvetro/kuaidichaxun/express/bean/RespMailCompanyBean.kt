package com.obvetro.kuaidichaxun.express.bean

/**
 * Answer of the courier lookup.
 */
class RespMailCompanyBean {
    var success: Boolean? = null
    var msg: String? = null
    var expressCompanyList: MutableList<MailCompanyBean>? = null
}
