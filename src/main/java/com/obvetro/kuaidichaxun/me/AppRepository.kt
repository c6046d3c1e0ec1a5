/*
 * Sends a feedback request through a newly built API service and turns the outcome into a state
 * posted on the caller's StateLiveData. A success posts the returned data and an error posts its
 * code and message, so callers read the result by observing the live data, not from a return
 * value.
 */
package com.obvetro.kuaidichaxun.me

import api.ApiConfig
import api.ApiService
import api.ServiceCreator
import com.obvetro.kuaidichaxun.network.StateLiveData
import model.FeedbackRequest
import model.FeedbackResponse
import result.ApiResult

object AppRepository {

    suspend fun feedBack(req: FeedbackRequest, data: StateLiveData<FeedbackResponse>) {
        // Both branches post rather than return, so the caller learns the outcome only through
        // data.
        when (val result = createService().feedBack(req)) {
            is ApiResult.Success -> data.postSuccess(result.getData())
            is ApiResult.Error -> data.postError(result.getErrorCode(), result.getErrorMsg())
        }
    }

    /**
     * Builds a fresh service from ApiConfig on every call.
     */
    private fun createService(): ApiService {
        return ServiceCreator(
            ApiConfig.getBaseUrl()
        ).create(ApiService::class.java)
    }
}
