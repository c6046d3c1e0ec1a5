/*
 * A runtime exception that carries an integer business code alongside its message.
 */
package com.obvetro.kuaidichaxun.network.error

/**
 * Business exception
 */

class BusinessException(private val code: Int, message: String?) : RuntimeException(message){
    fun getCode(): Int {
        return code;
    }
}
