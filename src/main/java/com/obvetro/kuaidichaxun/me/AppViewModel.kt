/*
 * Starts each feedback submission in viewModelScope and exposes its result through feedLiveData,
 * which the repository fills with success or error.
 */
package com.obvetro.kuaidichaxun.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvetro.kuaidichaxun.network.StateLiveData
import kotlinx.coroutines.launch
import model.FeedbackRequest
import model.FeedbackResponse

class AppViewModel : ViewModel() {
    val feedLiveData = StateLiveData<FeedbackResponse>()

    fun feedBack(req: FeedbackRequest) {
        viewModelScope.launch {
            AppRepository.feedBack(req, feedLiveData)
        }
    }
}
