/*
 * Shows a centred dialog with three options that the user cannot cancel. Tapping any option
 * dismisses the dialog and then reports 1, 2 or 3 to the callback set through setBackCallback. The
 * view is inflated and wired in onCreate, so the binding exists only once the dialog has been
 * shown. The context must be an Activity, because initViews casts it for view tracking.
 */
package com.obvetro.kuaidichaxun

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cb.ViewTracker
import com.obvetro.kuaidichaxun.databinding.DialogExitBinding

/**
 * 退出页面
 */
@SuppressLint("ViewConstructor")
class ExitDialog(private val mContext: Context) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExitBinding

    private var callback: ((Int) -> Unit)? = null


    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun initViews() {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_exit, null)
        binding = DialogExitBinding.bind(view)

        setContentView(view)

        binding.optionOne.setOnClickListener (::onOptionOneClick)
        binding.optionTwo.setOnClickListener (::onOptionTwoClick)
        binding.optionThree.setOnClickListener (::onOptionThreeClick)
        // The cast throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        ViewTracker.track(mContext as Activity, binding.container, "exit_dialog")
    }

    private fun onOptionOneClick(v: View) {
        dismissDialog(true)
        // The dialog is dismissed before the callback runs. With no callback set, a tap only
        // closes the dialog.
        callback?.invoke(1)
    }

    private fun onOptionTwoClick(v: View) {
        dismissDialog(true)
        callback?.invoke(2)
    }

    private fun onOptionThreeClick(v: View) {
        dismissDialog(true)
        callback?.invoke(3)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        val window = window
        if (null != window) {
            val lp = window.attributes
            lp?.gravity = Gravity.CENTER
        }
        // The back key and outside taps cannot close the dialog, so only the three options end it.
        setCancelable(false)
    }

    /**
     * Replaces any earlier callback. Taps read the field when they happen, so set it before the
     * dialog is shown.
     */
    fun setBackCallback(back: (Int) -> Unit) {
        callback = back
    }

    fun showDialog() {
        super.show()
    }

    fun dismissDialog(dismiss: Boolean) {
        super.dismiss()
    }


}
