/*
 * A non-cancelable bottom dialog with three options: allow for the app, allow for the user app,
 * and refuse. onCreate builds the content through initView and moves the window to the bottom.
 * Each of the three buttons dismisses the dialog and passes true to the listener set with
 * setOnBackListener, so the callback gets the same value whichever was pressed.
 */
package com.obvetro.kuaidichaxun

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.obvetro.kuaidichaxun.databinding.DialogPermissionSettingBinding
import com.obvetro.kuaidichaxun.utils.ScreenUtils
import extensions.setOnNoMultiClickListener

class PermissionSettingDialog(
    private val mContext: Context,
) : Dialog(mContext, R.style.MyDialogStyle) {

    lateinit var binding: DialogPermissionSettingBinding

    /**
     * Stays null until setOnBackListener is called. In that case a button press only dismisses the
     * dialog.
     */
    private var onBackListener: ((Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun initView() {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_setting, null)
        setContentView(view)
        binding = DialogPermissionSettingBinding.bind(view)

        binding.tvAllowApp.setOnNoMultiClickListener {
            dismiss()
            // dismiss runs before the listener, so the dialog is already closing when the callback
            // runs.
            onBackListener?.invoke(true)
        }
        binding.tvAllowUserApp.setOnNoMultiClickListener {
            dismiss()
            onBackListener?.invoke(true)
        }
        binding.tvRefuse.setOnNoMultiClickListener {
            dismiss()
            onBackListener?.invoke(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Only the gravity changes here; width and height stay as the style and layout give them.
        window?.attributes?.apply {
            // 设置弹窗从底部弹出
            gravity = Gravity.BOTTOM
        }
        // The back key and taps outside do not close it, so one of the three buttons or
        // dismissDialog must be used.
        setCancelable(false)
    }

    /** 计算弹窗高度 */
    fun getDialogHeight(): Float {
        val screenHeight = ScreenUtils.getScreenHeight(mContext)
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
