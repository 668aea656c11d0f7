/*
 * RecyclerView holder that caches child views by id and offers chainable setters for text, color,
 * images, visibility, check state and clicks. getView finds a child once with findViewById and
 * reuses it from a SparseArray afterwards. The optional MultipleBaseAdapter passed to setAdapter
 * supplies two things: the header count for relativePosition, and the item listener that id-only
 * click registration forwards to. The companion get functions inflate a layout against a parent
 * without attaching it, then wrap the result.
 */
package com.zalderel.base.utils.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("DefaultLocale")
class ViewHolder(
    val context: Context,
    val convertView: View
) : RecyclerView.ViewHolder(convertView) {
    /**
     * Stays null until setAdapter is called. Until then relativePosition equals layoutPosition,
     * and id-only click listeners do nothing.
     */
    private var mAdapter: MultipleBaseAdapter<*>? = null

    /**
     * 缓存已查找过的子 View
     */
    private val mViews = SparseArray<View>()

    /***
     * 获取相对位置：去掉RecyclerView添加的HeaderView部分
     */
    val relativePosition: Int
        get() {
            val position = layoutPosition
            // RecyclerView 给 Header View 和 Footer View 预留了 Position
            // 抛开 Header View 所占位置才是 Adapter 中实体数量的真实位置
            val headerViewsCount = if (mAdapter != null && mAdapter!!.mHeaderViews != null) {
                mAdapter!!.mHeaderViews!!.size()
            } else {
                0
            }
            // Example: with 2 header views, layout position 2 maps to 0. A header row itself gives
            // a negative value.
            return position - headerViewsCount
        }

    /**
     * Passing null detaches the adapter. That zeroes the header offset and makes id-only click
     * listeners no-ops.
     */
    fun setAdapter(mAdapter: MultipleBaseAdapter<*>?) {
        this.mAdapter = mAdapter
    }

    /**
     * 根据控件 id 值，获取指定的 View
     *
     * @param viewId 控件 id
     * @return 子 View
     */
    fun <T : View> getView(@IdRes viewId: Int): T? {
        // A cache miss repeats findViewById. An id that was not found is stored as null, so it is
        // looked up again on every call.
        var view = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById<T>(viewId)
            mViews.put(viewId, view)
        }
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // uses the result.
        return view as T?
    }

    /**
     * 设置 TextView 文本
     *
     * @param viewId 控件 id
     * @param text   字符串
     * @return ViewHolder 对象
     */
    fun setText(@IdRes viewId: Int, text: String?): ViewHolder {
        // A null String leaves the current text unchanged. The color and Spanned overloads below
        // apply null instead.
        if (text == null) {
            return this
        }

        val textView = getView<TextView>(viewId)
        if (textView != null) {
            textView.text = text
        }
        return this
    }

    fun setText(@IdRes viewId: Int, text: String?, color: Int): ViewHolder {
        val textView = getView<TextView>(viewId)
        if (textView != null) {
            // color is a color resource id resolved through ContextCompat, not an ARGB value. A
            // raw color int makes the resource lookup throw.
            textView.setTextColor(ContextCompat.getColor(context, color))
            textView.text = text
        }
        return this
    }

    fun setTextColor(@IdRes viewId: Int, color: Int): ViewHolder {
        val textView = getView<TextView>(viewId)
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
        return this
    }

    fun setText(@IdRes viewId: Int, text: Spanned?): ViewHolder {
        val textView = getView<TextView>(viewId)
        if (textView != null) {
            textView.text = text
        }
        return this
    }

    /**
     * 给 ImageView 设置显示图片
     *
     * @param viewId      控件 id 值
     * @param drawableId 显示图片 id 值
     * @return ViewHolder 对象
     */
    fun setImageResource(@IdRes viewId: Int, @DrawableRes drawableId: Int): ViewHolder {
        val imageView = getView<ImageView>(viewId)
        if (imageView != null) {
            imageView.setImageResource(drawableId)
        }
        return this
    }

    /**
     * 给 ImageView 设置 Bitmap 图片（例如：从相机或相册获取的图片）
     *
     * @param viewId 控件 id 值
     * @param bm     图片 Bitmap
     * @return ViewHolder 对象
     */
    fun setImageBitmap(@IdRes viewId: Int, bm: Bitmap?): ViewHolder {
        val imageView = getView<ImageView>(viewId)
        if (imageView != null) {
            imageView.setImageBitmap(bm)
        }
        return this
    }

    /**
     * 设置 view 是否显示或隐藏
     *
     * @param viewId 控件 id 值
     * @param visibility 可见性
     */
    fun setVisibility(@IdRes viewId: Int, visibility: Int): ViewHolder {
        // Any other value throws IllegalArgumentException before the view is looked up. A missing
        // view is ignored.
        require(visibility == View.GONE || visibility == View.VISIBLE ||
                visibility == View.INVISIBLE) { "参数 visibility 非法" }

        val view = getView<View>(viewId)
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
        return this
    }

    /**
     * 设置 CheckBox 控件的选中状态
     *
     * @param viewId 控件 id
     * @param value 是否被选中标志
     * @return ViewHolder 对象
     */
    @SuppressLint("Recycle")
    fun setCheckBox(@IdRes viewId: Int, value: Boolean): ViewHolder {
        val checkBox = getView<CheckBox>(viewId)
        if (checkBox != null) {
            checkBox.isChecked = value
        }
        return this
    }

    /**
     * 给子 View 添加点击监听器
     *
     * @param viewId 控件 id
     * @param listener 点击事件监听器
     * @return ViewHolder 对象
     */
    fun addOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): ViewHolder {
        // If the id is not found, no listener is attached, but this is still returned for
        // chaining.
        getView<View>(viewId)?.setOnClickListener(listener)
        return this
    }

    /**
     * Forwards the click to the adapter's onItemListener.onItemChildClick with this holder. Both
     * are read at click time, so they may be set after registration.
     */
    fun addOnClickListener(@IdRes viewId: Int): ViewHolder {
        addOnClickListener(viewId, View.OnClickListener { v ->
            if (mAdapter != null && mAdapter!!.onItemListener != null) {
                mAdapter!!.onItemListener!!.onItemChildClick(v, this@ViewHolder)
            }
        })
        return this
    }

    companion object {
        fun get(context: Context, convertView: View): ViewHolder {
            return ViewHolder(context, convertView)
        }

        operator fun get(
            context: Context, parent: ViewGroup,
            @LayoutRes layoutId: Int
        ): ViewHolder {
            // attachToRoot is false, so parent only supplies layout params. RecyclerView attaches
            // the view itself.
            val convertView =
                LayoutInflater.from(context).inflate(layoutId, parent, false)

            return ViewHolder.get(
                context,
                convertView
            )
        }

        operator fun get(
            context: Context, parent: ViewGroup,
            @LayoutRes layoutId: Int, syncLoad: Boolean
        ): ViewHolder {
            val convertView =
                LayoutInflater.from(context).inflate(layoutId, parent, false)

            return ViewHolder.get(
                context,
                convertView
            )
        }
    }
}
