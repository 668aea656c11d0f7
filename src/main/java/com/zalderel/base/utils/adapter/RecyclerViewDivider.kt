/*
 * ItemDecoration for linear lists that reserves a gap after each child in getItemOffsets and fills
 * that same gap in onDraw. The gap is filled with a drawable from the second constructor or with a
 * solid paint color from the third. Children whose view tag under lib_home_view_tag_divider is
 * true get neither the gap nor the line. The gap size is mDividerHeight: the drawable's intrinsic
 * height, the height passed in, or 2 pixels by default.
 */
package com.zalderel.base.utils.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.base.R

/**
 * VERTICAL (a vertical list) draws a line below each child and HORIZONTAL draws one to its right.
 * The primary constructor sets no drawable and no paint, so it draws nothing but still reserves
 * space.
 */
class RecyclerViewDivider(mContext: Context,private val mOrientation: Int) : RecyclerView.ItemDecoration() {
    // drawable 分隔线
    private var mDivider: Drawable? = null

    // 分隔线高度
    private var mDividerHeight = 2

    // 自定义画笔
    private var mPaint: Paint? = null

    init {
        // orientation 只能是垂直或水平方向
        require(!(mOrientation != LinearLayoutManager.VERTICAL && mOrientation != LinearLayoutManager.HORIZONTAL)) {
            "请输入正确的参数！"
        }
    }

    /**
     * ps：drawableId 分隔线图片
     */
    constructor(context: Context,orientation: Int , @DrawableRes drawableId: Int) : this(context,orientation) {
        mDivider = ContextCompat.getDrawable(context, drawableId)
        // The intrinsic height is used as the thickness in both orientations, so for HORIZONTAL
        // lists it becomes the line's width.
        mDividerHeight = mDivider!!.intrinsicHeight
    }

    /**
     * ps：dividerHeight 分隔线高度 颜色
     */
    constructor(context: Context,orientation: Int , dividerHeight: Int, @ColorInt dividerColor: Int) : this(context,orientation) {
        this.mDividerHeight = dividerHeight
        // An anti-aliased fill paint, so drawRect fills the whole gap rectangle with dividerColor.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = dividerColor
        mPaint!!.style = Paint.Style.FILL
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only a Boolean true tag opts this child out; a missing or false tag keeps the divider.
        val isNoSet = view.getTag(R.id.lib_home_view_tag_divider) as Boolean?
        if (isNoSet != null && isNoSet)
            return
        // Space is reserved on the side the line is drawn: below for VERTICAL, right for HORIZONTAL.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight)
        } else {
            outRect.set(0, 0, mDividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The helper names describe the line, not the list: a VERTICAL list calls drawHorizontal,
        // which draws horizontal lines under its rows.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    /**
     * 在每个子项下方绘制分隔线
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        // The line spans the parent's width inside its padding, not the child's width.
        val right = parent.measuredWidth - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // 获取子组件
            val childAt = parent.getChildAt(i)
            val isNoSet = childAt.getTag(R.id.lib_home_view_tag_divider) as Boolean?
            if (isNoSet != null && isNoSet)
                continue
            // 获取布局参数
            val params = childAt.layoutParams as RecyclerView.LayoutParams
            // 分隔线上边的位置
            val top = childAt.bottom + params.bottomMargin
            val bottom = top + mDividerHeight
            // If both a drawable and a paint were set, both would draw, but each constructor sets
            // only one of them.
            if (mDivider != null) {
                // 指定绘制区域的尺寸
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint!!)
            }
        }
    }

    /**
     * 在每个子项右侧绘制分隔线
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        // The line spans the parent's height inside its padding.
        val bottom = parent.measuredHeight - parent.paddingBottom

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // 获取子组件
            val childAt = parent.getChildAt(i)
            val isNoSet = childAt.getTag(R.id.lib_home_view_tag_divider) as Boolean?
            if (isNoSet != null && isNoSet)
                continue
            // 获取布局参数
            val params = childAt.layoutParams as RecyclerView.LayoutParams
            // 分隔线左边的位置
            val left = childAt.right + params.rightMargin
            val right = left + mDividerHeight

            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint!!)
            }
        }
    }
}
