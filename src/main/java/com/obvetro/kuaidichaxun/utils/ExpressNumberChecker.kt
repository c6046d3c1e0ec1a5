package com.obvetro.kuaidichaxun.utils

/**
 * Tells whether a text looks like a tracking number of a known courier. The rules are the
 * express service's courier rules (its replacement in stubs/server keeps the same patterns).
 */
object ExpressNumberChecker {

    /** SF, YT, JD, ZTO, STO, YUNDA and EMS numbers. */
    private val rules = listOf(
        "^SF\\d{12}$", "^YT\\d{13}$", "^JD[A-Z0-9]{13}$", "^(73|75|78)\\d{10}$", "^77\\d{11}$",
        "^(43|46)\\d{13}$", "^[A-Z]{2}\\d{9}[A-Z]{2}$",
    ).map { Regex(it) }

    /** The text is trimmed and upper-cased before it is matched. */
    fun isExpressNumber(text: String): Boolean {
        val number = text.trim().uppercase()
        return rules.any { it.matches(number) }
    }
}
