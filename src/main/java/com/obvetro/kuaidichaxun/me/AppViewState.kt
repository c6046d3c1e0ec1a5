/*
 * Holds an optional feedback response, null until one is set.
 */
package com.obvetro.kuaidichaxun.me

import model.FeedbackResponse

data class AppViewState(
    var feedData: FeedbackResponse? = null
)
