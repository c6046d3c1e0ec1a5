package com.obvetro.kuaidichaxun.express.bean

/**
 * Body of the courier lookup.
 */
class ReqMailCompanyBean(var mailNo: String? = null)
