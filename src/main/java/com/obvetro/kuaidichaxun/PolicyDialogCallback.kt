/*
 * Reacts to the policy dialog that StartActivity opens. The two link handlers open WebViewActivity
 * with url and title extras. Agreeing notifies LaunchHelper, then resumes or restarts the launch
 * progress. Cancelling finishes the activity.
 */
package com.obvetro.kuaidichaxun

import android.content.Intent
import cb.LaunchHelper
import com.obvetro.kuaidichaxun.base.WebViewActivity
import ta.PolicyCallback

/** Callback for the privacy/user agreement dialog. */
internal class PolicyDialogCallback(
    private val resumeAllowed: Boolean,
    private val activity: StartActivity
) : PolicyCallback() {

    override fun onPrivacyClick() {
        val intent = Intent()
        intent.putExtra(
            "url",
            "http://app.example/html/31quanpingtaikuaidi/privacy_policy.html"
        )
        intent.putExtra("title", "隐私政策")
        intent.setClass(activity, WebViewActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onUserAgreementClick() {
        val intent = Intent()
        intent.putExtra(
            "url",
            "http://app.example/html/31quanpingtaikuaidi/user_policy.html"
        )
        intent.putExtra("title", "用户协议")
        intent.setClass(activity, WebViewActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onAgree() {
        LaunchHelper.onPolicyAccepted()
        val animator = activity.progressAnimator
        // Resumes only when the caller allowed it and a paused animator exists. Otherwise a fresh
        // animation starts. For example, on a first launch onFinish opens the dialog with
        // resumeAllowed false, so agreeing always starts a new run.
        if (resumeAllowed && animator != null && animator.isPaused) {
            animator.resume()
        } else {
            activity.startProgressAnimation()
        }
    }

    override fun onCancel() {
        activity.finish()
    }
}
