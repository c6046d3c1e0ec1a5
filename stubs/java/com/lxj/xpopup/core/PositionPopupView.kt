// Small replacement of XPopup's PositionPopupView (com.lxj.xpopup; no registry serves it), written
// from its caller PermissionExplainDialog: a view shown at the top of its activity's window.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class PositionPopupView(context: Context) : FrameLayout(context) {

    /** The view inflated from [getImplLayoutId] by [onCreate]. */
    lateinit var popupImplView: View

    private var created = false

    /** Whether the popup is on screen. */
    val isShow: Boolean get() = parent != null

    /** Layout of the popup's content; 0 for none. */
    open fun getImplLayoutId(): Int = 0

    /** Creation hook, run once on the first [show]: inflates [getImplLayoutId] into [popupImplView]. */
    protected open fun onCreate() {
        val layoutId = getImplLayoutId()
        if (layoutId != 0) {
            popupImplView = LayoutInflater.from(context).inflate(layoutId, this, false)
            addView(popupImplView)
        }
    }

    /** Adds this view at the top of the activity's decor view, creating it the first time. */
    open fun show() {
        if (isShow) return
        val activity = findActivity()
        if (activity == null) {
            Log.w("PositionPopupView", "show: the context is not an Activity")
            return
        }
        if (!created) {
            created = true
            onCreate()
        }
        val decor = activity.window.decorView as ViewGroup
        decor.addView(
            this,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        )
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
