package api

/**
 * The feedback service's address: the same setting as ApiConfig's.
 */
object ServiceConfig {
    fun get(): String = ApiConfig.getBaseUrl()
}
