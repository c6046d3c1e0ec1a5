package com.obvetro.kuaidichaxun

import db.ProgressControl

/** Pauses, resumes or cancels the progress animation, or asks for the privacy dialog. */
internal class ProgressControlCallback(private val activity: StartActivity) : ProgressControl() {

    /**
     * Each call does nothing while no animator has been stored.
     */
    override fun onPause() {
        activity.progressAnimator?.pause()
    }

    override fun onResume() {
        activity.progressAnimator?.resume()
    }

    override fun onCancel() {
        activity.progressAnimator?.cancel()
    }

    /**
     * true lets agreeing resume the paused animator instead of restarting it.
     */
    override fun onRequestPrivacy() {
        activity.showPrivacyDialog(true)
    }
}
