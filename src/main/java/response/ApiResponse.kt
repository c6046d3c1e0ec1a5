package response

/**
 * The outcome of an express-query call: the parsed body, or a message and code (the HTTP code,
 * or -1 when no answer came).
 */
sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()
    data class Failure(val message: String, val code: Int) : ApiResponse<Nothing>()
}
