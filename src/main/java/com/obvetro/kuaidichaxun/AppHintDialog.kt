/*
 * A guide dialog that sits at the bottom of the screen, fills its width and takes 0.6875 of its
 * height. onCreate builds the content through initView and then resizes the window. The close icon
 * and the start button behave the same: each stores "sp_show_guide" as true, dismisses the dialog
 * and reports the "AppHintDialog" event. MainActivity reads that flag, so once either button is
 * pressed the guide is skipped on later launches.
 */
package com.obvetro.kuaidichaxun

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.obvetro.kuaidichaxun.databinding.DialogAppHintBinding
import com.obvetro.kuaidichaxun.utils.ScreenUtils
import com.obvetro.kuaidichaxun.utils.SpHelper
import extensions.setOnNoMultiClickListener
import sdk.SceneHelper

@SuppressLint("ViewConstructor")
class AppHintDialog(
    private val mContext: Activity,
) : Dialog(mContext, R.style.MyDialogStyle) {

    /**
     * Assigned in initView, which onCreate calls, so reading it before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAppHintBinding

    private var onBackListener: ((Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun initView() {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_hint, null)
        setContentView(view)
        binding = DialogAppHintBinding.bind(view)

        binding.ivClose.setOnNoMultiClickListener {
            // The flag is written before dismiss, so it is stored even if the dialog goes away
            // right after.
            SpHelper.putBoolean("sp_show_guide", true, mContext)
            dismiss()
            SceneHelper.onEvent(mContext, "AppHintDialog")
        }
        binding.btnStart.setOnNoMultiClickListener {
            SpHelper.putBoolean("sp_show_guide", true, mContext)
            dismiss()
            SceneHelper.onEvent(mContext, "AppHintDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            //设置弹窗高度
            height = getDialogHeight().toInt()
            // 设置弹窗从底部弹出
            gravity = Gravity.BOTTOM
        }
        // The back key and taps outside do not close the dialog, which leaves the two buttons and
        // dismissDialog as the ways out.
        setCancelable(false)
    }

    /** 计算弹窗高度 */
    fun getDialogHeight(): Float {
        val screenHeight = ScreenUtils.getScreenHeight(mContext)
        // For example, a screen height of 1920 px gives 1320.0, which onCreate truncates with
        // toInt for the window height.
        return screenHeight * 0.6875f
    }

    fun dismissDialog(isClick: Boolean) {
        dismiss()
    }

    fun setOnBackListener(back: (Boolean) -> Unit) {
        onBackListener = back
    }

    fun showDialog() {
        show()
    }

}
