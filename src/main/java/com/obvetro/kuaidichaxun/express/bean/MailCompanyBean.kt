/*
 * Courier code and display name, one entry of the courier lookup answer.
 */
package com.obvetro.kuaidichaxun.express.bean

class MailCompanyBean(
    var cpCode: String? = null,
    var cpName: String? = null,
)
