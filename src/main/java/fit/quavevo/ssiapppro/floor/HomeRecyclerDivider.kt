/*
 * Item decoration that reserves a strip below each list row and paints it for each attached child,
 * between the list's left and right padding.
 */
package fit.quavevo.ssiapppro.floor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fit.quavevo.ssiapppro.R

/**
 * Draws a thin grey line under each row of the vertical home-style lists, across the list's
 * inner width.
 */
class HomeRecyclerDivider(context: Context) : RecyclerView.ItemDecoration() {
    // One dp, at least one pixel.
    private val dividerHeight = maxOf(1, context.resources.displayMetrics.density.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_F7F7F7)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row gets the strip too, since no position is checked.
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Adding bottomMargin places the strip just past the row's margin, where the reserved
            // offset begins.
            val top = (child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin).toFloat()
            // The rectangle is dividerHeight tall, for example 2 px at density 2.75, since the
            // float density is truncated.
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
