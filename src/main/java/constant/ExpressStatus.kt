package constant

/**
 * The status values the express service's traces carry, and the app's two list filters.
 */
object ExpressStatus {
    /** logisticsStatus of a waybill in transit. */
    const val inTransit = "TRANSPORT"
    /** logisticsStatus of a waybill at its last stage (being delivered or waiting for pickup). */
    const val delivering = "DELIVERING"
    const val signed = "SIGN"
    /** subLogisticsStatus of a waybill waiting for pickup at a station. */
    const val waitPickup = "STA_INBOUND"
    const val all = "ALL"
    const val other = "OTHER"
}
