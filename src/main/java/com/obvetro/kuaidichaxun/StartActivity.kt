/*
 * Drives the launch screen. LaunchHelper.loadData reports loading progress, and when it finishes
 * the progress animation starts at once, or the privacy dialog opens first if AppState is not
 * initialized. Each animation frame fills the bar, refreshes the text and hands LaunchHelper a
 * ProgressControlCallback, through which the splash ad can pause, resume or cancel the animator.
 * Cancelling the animation, or its end once privacy is accepted, leads to navigateToMain, which
 * runs once and opens MainActivity.
 */
package com.obvetro.kuaidichaxun

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import cb.AppText
import cb.LaunchHelper
import com.obvetro.kuaidichaxun.databinding.ActivityStartBinding
import db.LaunchCallback
import gb.AnimatorSupport
import gb.PrivacyDialogs
import helper.ActivityHelper
import ya.AppState

class StartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStartBinding
    /**
     * Public so the two callback classes can pause, resume, cancel or inspect it. It stays null
     * until startProgressAnimation runs.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Set on the first call to navigateToMain, so repeated end or cancel events open MainActivity
     * only once.
     */
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        ActivityHelper.setupWindow(this)
        ActivityHelper.lockOrientation(this)
        setContentView(binding.root)
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemBars()
    }

    /**
     * Left empty so the back key cannot leave the launch screen.
     */
    override fun onBackPressed() {
        // Disabled
    }

    fun hideSystemBars() {
        // Immersive mode with the navigation bar hidden; it is applied in onAttachedToWindow, once
        // the window is attached.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    fun init() {
        loadInitialData()
    }

    fun loadInitialData() {
        LaunchHelper.loadData(object : LaunchHelper.ProgressListener {
            override fun onProgress(progress: Int) {
                binding.progressBar.progress = progress
                // The text is filled only while the text view is still empty, so it is set on the
                // first progress report and kept after that.
                if (TextUtils.isEmpty(binding.textView.text)) {
                    binding.textView.text = AppText.text()
                }
            }

            override fun onFinish() {
                // With allowResume false, agreeing in the dialog starts a new animation rather
                // than resuming one.
                if (AppState.isInitialized()) {
                    startProgressAnimation()
                } else {
                    showPrivacyDialog(false)
                }
            }
        })
    }

    fun showPrivacyDialog(allowResume: Boolean) {
        PrivacyDialogs.showPolicy(this, PolicyDialogCallback(allowResume, this))
    }

    fun startProgressAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // areAnimatorsEnabled exists only from API 26, so older devices skip this check.
            AnimatorSupport.checkDisabled(!ValueAnimator.areAnimatorsEnabled())
        }
        LaunchHelper.prepareLaunch(this)
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 3300
            // repeatCount 2 plays the 0-to-100 run three times, about 9.9 seconds at 3300 ms each,
            // before onAnimationEnd fires.
            repeatCount = 2
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                binding.progressBar.progress = animation.animatedValue as Int
                if (!TextUtils.isEmpty(AppText.text())) {
                    binding.textView.text = AppText.text()
                }
                // Runs on every frame, and each call passes a new ProgressControlCallback bound to
                // this activity.
                LaunchHelper.showSplashAd(
                    this@StartActivity,
                    binding.splashContainer,
                    ProgressControlCallback(this@StartActivity)
                )
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (LaunchHelper.isPrivacyAccepted()) {
                        navigateToMain()
                        return
                    }
                    // Until privacy is accepted, the same animator restarts as a single 4000 ms
                    // run. Its end comes back here, so navigation waits until isPrivacyAccepted
                    // returns true.
                    progressAnimator?.apply {
                        duration = 4000
                        repeatCount = 0
                        start()
                    }
                    LaunchHelper.markLaunched()
                    // The bar is reset after the restart, and the next frame sets it again.
                    binding.progressBar.progress = 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Any cancel, including one from ProgressControlCallback.onCancel, goes
                    // straight to the main screen without checking privacy acceptance.
                    navigateToMain()
                }
            })
        }
        this.progressAnimator = animator
        animator.start()
    }

    fun navigateToMain() {
        if (navigated) return
        navigated = true
        LaunchHelper.releaseSplash(this, object : LaunchCallback {
            override fun onDone() {
                // Removing the update listeners stops further per-frame text updates and
                // showSplashAd calls from this animator.
                progressAnimator?.removeAllUpdateListeners()
            }
        })
        // The activity finishes and MainActivity starts without waiting for releaseSplash to call
        // onDone.
        finish()
        MainActivity.Starter.start(this)
    }
}
