/*
 * Shows a centred privacy consent dialog that the user cannot cancel. Agreeing marks the check
 * image, stores sp_show_privacy as true, and after one second dismisses the dialog and passes true
 * to the callback. Refusing dismisses the dialog and finishes the hosting activity, which must be
 * a FragmentActivity. Views are built in onCreate, so the binding is ready only once the dialog is
 * shown.
 */
package com.obvetro.kuaidichaxun

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvetro.kuaidichaxun.databinding.DialogPolicyBinding
import com.obvetro.kuaidichaxun.utils.ScreenUtils
import com.obvetro.kuaidichaxun.utils.SpHelper
import com.obvetro.kuaidichaxun.utils.TextSpanUtils

/**
 * 隐私政策引导页面
 */
class PolicyDialog(private val mContext: Context) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogPolicyBinding

    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Returns 68.75% of the screen width reported by ScreenUtils; on a screen 1080 pixels wide
     * that is 742.5.
     */
    fun dialogWidth(): Float = 0.6875f * ScreenUtils.screenWidth(mContext)


    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun initViews() {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_policy, null)
        binding = DialogPolicyBinding.bind(view)

        setContentView(view)

        val sourceString = mContext.getString(R.string.str_query_xy)
        // TextSpanUtils turns the string resource into the linked text shown on btnLook.
        TextSpanUtils.applyLinks(binding.btnLook, sourceString, mContext)

        binding.btnAgree.setOnClickListener (::onAgreeClick)
        binding.btnRefuse.setOnClickListener (::onRefuseClick)
    }

    private fun onAgreeClick(v: View) {
        binding.checkView.setImageResource(R.mipmap.icon_chocie)
        // The flag is written at tap time, before the delay, so it is stored even if the dialog
        // goes away before the delayed action runs.
        SpHelper.putBoolean("sp_show_privacy", true, mContext)
        // The one-second delay keeps the checked image visible before the dialog is dismissed and
        // true is reported.
        binding.checkView.postDelayed({
            dismissDialog(true)
            callback?.invoke(true)
        }, 1000)
    }

    private fun onRefuseClick(v: View) {
        // The cast throws ClassCastException if the context is not a FragmentActivity.
        dismissDialog(true)
        (mContext as FragmentActivity).finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        val window = window
        if (null != window) {
            val lp = window.attributes
            lp?.gravity = Gravity.CENTER
        }
        // Only the agree and refuse buttons can close the dialog.
        setCancelable(false)
    }

    fun setBackCallback(back: (Boolean) -> Unit) {
        callback = back
    }

    fun showDialog() {
        super.show()
    }

    fun dismissDialog(dismiss: Boolean) {
        super.dismiss()
    }
}
