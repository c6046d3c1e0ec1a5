// Small replacement of EasyNavigationBar (com.next.easynavigation; no registry serves it), written
// from its caller MainActivity: a bottom bar of icon-and-title tabs over a fragment area. The
// setter names are the ones MainActivity calls.
package com.next.easynavigation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class EasyNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Tab listener. [onTabSelectEvent] runs on every tap before the switch; returning true
     * intercepts it. [onTabReSelectEvent] runs when the tab already shown is tapped again.
     */
    interface OnTabClickListener {
        fun onTabReSelectEvent(view: View?, position: Int): Boolean
        fun onTabSelectEvent(view: View?, position: Int): Boolean
    }

    private var titles: Array<String> = emptyArray()
    private var fragments: List<Fragment> = emptyList()
    private var fragmentManager: FragmentManager? = null
    private var selectedIcons = IntArray(0)
    private var unselectedIcons = IntArray(0)

    /** Whether the pages also switch by swiping. */
    private var canScroll = false
    private var selectTextColor = Color.BLACK
    private var normalTextColor = Color.GRAY
    private var iconSizeDp = 24f
    private var textSizeSp = 12
    private var iconScaleType = ImageView.ScaleType.CENTER_INSIDE
    private var listener: OnTabClickListener? = null

    private val tabs = ArrayList<View>()
    private val icons = ArrayList<ImageView>()
    private val labels = ArrayList<TextView>()
    private var current = -1
    private var content: ViewPager? = null

    /** The tab views in title order; each one's tag and content description is its title. */
    val tabList: List<View> get() = tabs

    fun titleItems(titles: Array<String>) = apply { this.titles = titles }

    fun fragmentList(fragments: List<Fragment>) = apply { this.fragments = fragments }

    fun fragmentManager(fm: FragmentManager) = apply { fragmentManager = fm }

    fun selectIconItems(selectedIcons: IntArray) = apply { this.selectedIcons = selectedIcons }

    fun normalIconItems(unselectedIcons: IntArray) = apply { this.unselectedIcons = unselectedIcons }

    fun canScroll(value: Boolean) = apply { canScroll = value }

    /** This replacement has only the plain tab bar, so the mode is not used. */
    @Suppress("UNUSED_PARAMETER")
    fun mode(value: Int) = this

    fun selectTextColor(selectTextColor: Int) = apply { this.selectTextColor = selectTextColor }

    fun normalTextColor(normalTextColor: Int) = apply { this.normalTextColor = normalTextColor }

    fun iconSize(iconSizeDp: Float) = apply { this.iconSizeDp = iconSizeDp }

    fun tabTextSize(textSizeSp: Int) = apply { this.textSizeSp = textSizeSp }

    fun scaleType(scaleType: ImageView.ScaleType) = apply { iconScaleType = scaleType }

    fun setOnTabClickListener(listener: OnTabClickListener) = apply { this.listener = listener }

    /**
     * Builds the bar: a pager that holds the fragments (through the given FragmentManager, every
     * page kept laid out) over one tab per title; shows tab 0.
     */
    fun build() = apply {
        removeAllViews()
        tabs.clear()
        icons.clear()
        labels.clear()
        current = -1
        orientation = LinearLayout.VERTICAL

        val pager = object : ViewPager(context) {
            override fun onInterceptTouchEvent(ev: MotionEvent) = canScroll && super.onInterceptTouchEvent(ev)

            override fun onTouchEvent(ev: MotionEvent) = canScroll && super.onTouchEvent(ev)
        }
        pager.id = View.generateViewId()
        content = pager
        addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        addView(
            bar,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        val density = resources.displayMetrics.density
        val iconPx = (iconSizeDp * density).toInt()
        val padding = (6 * density).toInt()
        titles.forEachIndexed { position, title ->
            val tab = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
                tag = title
                contentDescription = title
                setOnClickListener { onTabClick(position) }
            }
            val icon = ImageView(context).apply { scaleType = iconScaleType }
            tab.addView(icon, LinearLayout.LayoutParams(iconPx, iconPx))
            val label = TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
            }
            tab.addView(
                label,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
            icons.add(icon)
            labels.add(label)
        }

        fragmentManager?.let { fm ->
            pager.offscreenPageLimit = fragments.size
            pager.adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = fragments.size

                override fun getItem(position: Int) = fragments[position]
            }
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = select(position)
            })
        }
        select(0)
    }

    private fun onTabClick(position: Int) {
        val tab = tabs[position]
        if (listener?.onTabSelectEvent(tab, position) == true) return
        if (position == current) {
            listener?.onTabReSelectEvent(tab, position)
            return
        }
        select(position)
    }

    /** Shows the page of [position] and marks its tab with the selected icon and colour. */
    private fun select(position: Int) {
        if (position !in tabs.indices) return
        current = position
        if (content?.currentItem != position) content?.setCurrentItem(position, false)
        for (i in tabs.indices) {
            val selected = i == position
            val iconRes = if (selected) selectedIcons.getOrNull(i) else unselectedIcons.getOrNull(i)
            iconRes?.let { icons[i].setImageResource(it) }
            labels[i].setTextColor(if (selected) selectTextColor else normalTextColor)
            tabs[i].isSelected = selected
        }
    }
}
