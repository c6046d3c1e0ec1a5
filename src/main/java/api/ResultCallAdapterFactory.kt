/*
 * Lets suspend Retrofit functions return ApiResponse or ApiResult. get recognises the wrapper and
 * asks Retrofit to decode only its type argument, and WrapAdapter wraps each Call in a WrapCall.
 * WrapCall reports every outcome, an answer or an exception, as a successful Response whose body
 * is the wrapper, so Retrofit's suspend support returns it instead of throwing.
 */
package api

import okhttp3.Request
import okio.Timeout
import response.ApiResponse
import result.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts `Call<X>` to `Call<ApiResponse<X>>` and `Call<ApiResult<X>>`, so suspend functions
 * returning those types never throw: a 2xx answer with a body is a success; any other answer
 * fails with "HTTP <code>" and that code; an exception fails with
 * its message (or "网络异常") and code -1.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    /**
     * For a suspend function, Retrofit asks with Call<R>, where R is the declared return type;
     * returning null hands the type on to the next factory. Example:
     * Call<ApiResult<FeedbackResponse>> gives wrapperType ApiResult<FeedbackResponse> and bodyType
     * FeedbackResponse.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val wrapperType = getParameterUpperBound(0, returnType)
        if (wrapperType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, wrapperType)
        return when (getRawType(wrapperType)) {
            ApiResponse::class.java -> WrapAdapter<Any, ApiResponse<Any>>(
                bodyType, { ApiResponse.Success(it) }, { msg, code -> ApiResponse.Failure(msg, code) })
            // ApiResult.Error takes the code first, so this lambda swaps the (msg, code) order
            // that WrapCall passes.
            ApiResult::class.java -> WrapAdapter<Any, ApiResult<Any>>(
                bodyType, { ApiResult.Success(it) }, { msg, code -> ApiResult.Error(code, msg) })
            else -> null
        }
    }

    private class WrapAdapter<R : Any, W : Any>(
        private val bodyType: Type,
        private val success: (R) -> W,
        private val failure: (String, Int) -> W,
    ) : CallAdapter<R, Call<W>> {
        /**
         * Retrofit picks the converter by this type, so Moshi decodes the bare body, not the
         * wrapper.
         */
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<R>): Call<W> = WrapCall(call, success, failure)
    }

    private class WrapCall<R : Any, W : Any>(
        private val delegate: Call<R>,
        private val success: (R) -> W,
        private val failure: (String, Int) -> W,
    ) : Call<W> {

        /**
         * The delegate's onFailure is also turned into onResponse, so the caller's onFailure is
         * never called.
         */
        override fun enqueue(callback: Callback<W>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    callback.onResponse(this@WrapCall, Response.success(wrap(response)))
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    callback.onResponse(this@WrapCall, Response.success(fail(t)))
                }
            })
        }

        override fun execute(): Response<W> =
            Response.success(try { wrap(delegate.execute()) } catch (e: Exception) { fail(e) })

        /**
         * A 2xx answer with no body still fails: a 204 reply gives "HTTP 204" with code 204.
         */
        private fun wrap(response: Response<R>): W {
            val body = response.body()
            return if (response.isSuccessful && body != null) success(body)
            else failure("HTTP ${response.code()}", response.code())
        }

        /**
         * -1 is not an HTTP status, so callers can tell a transport error from a server answer by
         * its code.
         */
        private fun fail(t: Throwable): W = failure(t.message ?: "网络异常", -1)

        /**
         * A Retrofit Call runs only once, so a clone needs a fresh delegate; the lambdas are
         * shared.
         */
        override fun clone(): Call<W> = WrapCall(delegate.clone(), success, failure)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
