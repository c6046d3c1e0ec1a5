/*
 * Holds the base response fields, code and message, which Moshi maps from JSON keys by name.
 */
package com.obvetro.kuaidichaxun.network.beans

import com.squareup.moshi.Json

open class BusinessBaseResponse {
    @Json(name="code")
    var code: Int? = null

    @Json(name="message")
    var message: String = ""

}
