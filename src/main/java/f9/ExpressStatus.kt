package f9

import constant.ExpressStatus as Values

/**
 * The Express tab's names for the values of constant.ExpressStatus.
 */
object ExpressStatus {
    fun allStatus() = Values.all
    fun waitPickupStatus() = Values.waitPickup
    fun deliveringStatus() = Values.delivering
    fun transportStatus() = Values.inTransit
    fun signedStatus() = Values.signed
    fun otherStatus() = Values.other
}
