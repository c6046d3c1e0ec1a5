/*
 * A positioned popup that shows a permission title and a description given at construction. The
 * library inflates the layout named by getImplLayoutId, and onCreate binds that view and fills
 * both text views.
 */
package com.obvetro.kuaidichaxun

import android.annotation.SuppressLint
import android.content.Context
import com.obvetro.kuaidichaxun.databinding.PopPermissionExplainBinding
import com.lxj.xpopup.core.PositionPopupView

@SuppressLint("ViewConstructor")
class PermissionExplainDialog(
    context: Context,
    private var title: String,
    private var text: String
) : PositionPopupView(context) {

    lateinit var binding: PopPermissionExplainBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is made here from popupImplView, so bindData works only after onCreate has
        // run.
        binding = PopPermissionExplainBinding.bind(popupImplView)
        bindData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission_explain
    }

    fun bindData() {
        binding.tvPermissionTitle.text = title
        binding.tvPermissionDescription.text = text
    }
}
