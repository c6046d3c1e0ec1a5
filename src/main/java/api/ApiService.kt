/*
 * Declares the feedback POST, whose reply or failure arrives as an ApiResult through
 * ResultCallAdapterFactory.
 */
package api

import model.FeedbackRequest
import model.FeedbackResponse
import result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The feedback service.
 */
interface ApiService {
    @POST("feedback")
    suspend fun feedBack(@Body req: FeedbackRequest): ApiResult<FeedbackResponse>
}
