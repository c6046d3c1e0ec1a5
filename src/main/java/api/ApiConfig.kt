package api

/**
 * The address of the express-query and feedback services (the replacement server on loopback).
 * Tests point it at the server they start.
 */
object ApiConfig {
    @JvmField
    var baseUrl = "http://127.0.0.1:8765/"

    fun getBaseUrl(): String = baseUrl
}
