/*
 * Shows a four-box code entry. The user types into one edit field, and after each change the
 * watcher copies the character at each position into the matching box, clearing boxes past the end
 * of the text.
 */
package com.obvetro.kuaidichaxun

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvetro.kuaidichaxun.databinding.ViewCheckVerificationCodeBinding

/**
 * Four-digit code input: the digits typed into one hidden field show one a box.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewCheckVerificationCodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The list order decides the mapping: box i shows character i of the typed text.
     */
    private val boxes = listOf(binding.code1, binding.code2, binding.code3, binding.code4)

    /** The digits typed so far. */
    val text: String
        get() = binding.editCode.text.toString()

    init {
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: "12" fills the first two boxes and blanks the last two; characters past
                // the fourth have no box and are not shown.
                boxes.forEachIndexed { index, box ->
                    box.text = s?.getOrNull(index)?.toString() ?: ""
                }
            }
        })
    }
}
