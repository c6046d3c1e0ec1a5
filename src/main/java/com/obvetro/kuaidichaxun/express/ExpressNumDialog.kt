/*
 * Modal dialog that shows a scanned tracking number, lets the user edit it and then submit it. The
 * close icon only dismisses the dialog. The edit button makes the field editable and selectable on
 * a grey background. The query button passes the current non-empty text to onConfirm and then
 * dismisses. Because the dialog is not cancelable, these buttons are the only ways to close it.
 */
package com.obvetro.kuaidichaxun.express

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvetro.kuaidichaxun.R
import com.obvetro.kuaidichaxun.databinding.DialogExpressNumBinding
import extensions.setOnNoMultiClickListener

@SuppressLint("ViewConstructor")
class ExpressNumDialog(
    private val barText: String,
    private val mContext: Context,
    private val onConfirm: ((expressNum: String) -> Unit)?
) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExpressNumBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        // Inflated without a parent, then set as the dialog's whole content.
        binding = DialogExpressNumBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_express_num, null))
        setContentView(binding.root)

        binding.tvExpressNum.setText(barText)

        binding.ivClose.setOnNoMultiClickListener {
            dismiss()
        }

        binding.btnUpdateInfo.setOnNoMultiClickListener {
            binding.tvExpressNum.apply {
                setBackgroundColor(Color.parseColor("#F3F3F3"))
                isEnabled = true
                setTextIsSelectable(true)
            }
        }

        binding.btnQuery.setOnNoMultiClickListener {
            val expressNum = binding.tvExpressNum.text.toString()
            // Empty text keeps the dialog open and does not call onConfirm.
            if (expressNum.isEmpty()) return@setOnNoMultiClickListener
            onConfirm?.invoke(expressNum)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Back presses and touches outside the dialog no longer close it.
        setCancelable(false)
    }
}
