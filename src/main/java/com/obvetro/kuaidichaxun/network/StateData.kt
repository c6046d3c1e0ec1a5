package com.obvetro.kuaidichaxun.network

/**
 * The state of one request as observed by the screens: its status, and the data or the error.
 */
class StateData<T> {
    var status: DataStatus = DataStatus.CREATED
    var data: T? = null
    var message: String? = null
    var code: Int = 0

    /** The data when the request succeeded, else null. */
    fun getDataNoError(): T? = if (status == DataStatus.SUCCESS) data else null

    fun getErrorMessage(): String? = message

    enum class DataStatus { CREATED, SUCCESS, ERROR, LOADING, COMPLETE }
}
