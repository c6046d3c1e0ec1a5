package com.obvetro.kuaidichaxun.express

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvetro.kuaidichaxun.R
import com.obvetro.kuaidichaxun.databinding.DialogExpressNumBinding
import w9.ViewClickHelper

@SuppressLint("ViewConstructor")
class ExpressNumDialog(
    private val barText: String,
    private val mContext: Context,
    private val onConfirm: ((expressNum: String) -> Unit)?
) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExpressNumBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        binding = DialogExpressNumBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_express_num, null))
        setContentView(binding.root)

        binding.tvExpressNum.setText(barText)

        ViewClickHelper.singleClick(binding.ivClose) {
            dismiss()
        }

        // Tapping this lets the user edit and select the prefilled number, and greys its
        // background to show that.
        ViewClickHelper.singleClick(binding.btnUpdateInfo) {
            binding.tvExpressNum.apply {
                setBackgroundColor(Color.parseColor("#F3F3F3"))
                isEnabled = true
                setTextIsSelectable(true)
            }
        }

        ViewClickHelper.singleClick(binding.btnQuery) {
            val expressNum = binding.tvExpressNum.text.toString()
            // Empty input keeps the dialog open and does not call onConfirm.
            if (expressNum.isEmpty()) return@singleClick
            onConfirm?.invoke(expressNum)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Back press and outside taps don't close it; only the close icon or a non-empty query
        // does.
        setCancelable(false)
    }
}
