package com.obvetro.kuaidichaxun.utils

/**
 * Tells whether a text looks like a tracking number of a known courier. The rules are the
 * express service's courier rules (its replacement in stubs/server keeps the same patterns).
 */
object ExpressNumberChecker {

    private class Rule(val regex: Regex, val cpCode: String, val cpName: String)

    private val rules = listOf(
        Rule(Regex("^SF\\d{12}$"), "SF", "顺丰速运"),
        Rule(Regex("^YT\\d{13}$"), "YT", "圆通速递"),
        Rule(Regex("^JD[A-Z0-9]{13}$"), "JD", "京东快递"),
        Rule(Regex("^(73|75|78)\\d{10}$"), "ZTO", "中通快递"),
        Rule(Regex("^77\\d{11}$"), "STO", "申通快递"),
        Rule(Regex("^(43|46)\\d{13}$"), "YUNDA", "韵达快递"),
        Rule(Regex("^[A-Z]{2}\\d{9}[A-Z]{2}$"), "EMS", "EMS"),
    )

    /** The text is trimmed and upper-cased before it is matched. */
    fun isExpressNumber(text: String): Boolean {
        val number = text.trim().uppercase()
        return rules.any { it.regex.matches(number) }
    }
}
