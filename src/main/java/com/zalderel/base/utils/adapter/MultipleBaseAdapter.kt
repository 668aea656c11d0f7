/*
 * Base RecyclerView adapter that puts header views first, then list items, then footer views, all
 * in one adapter position space. Header and footer views are kept in sparse arrays keyed by their
 * view types (from 100000 and 200000), so onCreateViewHolder can tell them apart from item types,
 * which come from getItemLayoutResourceId. Subclasses supply the type per item and bind data in
 * convert, and header and footer rows are skipped during binding. Data methods change the backing
 * list and notify RecyclerView; header and footer methods do not.
 */
package com.zalderel.base.utils.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * desc:封装通用的适配器
 */
abstract class MultipleBaseAdapter<T>(
    val mContext: Context
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * 头部布局头的开头位置
         */
        const val BASE_ITEM_TYPE_HEADER = 100000

        /**
         * 尾部布局头的开头位置
         */
        const val BASE_ITEM_TYPE_FOOTER = 200000
        const val TAG = "MultipleBaseAdapter"
    }

    /**
     * Backing list. setData and setItems store the caller's list itself, not a copy, so the
     * adapter and the caller share one list.
     */
    private var items: MutableList<T> = arrayListOf()

    /**
     * Must be set before holders are created, because onCreateViewHolder attaches the click
     * handler only if this is non-null at that time.
     */
    var onItemListener: OnItemClickListener? = null

    /**
     * 头部布局集合
     */
    val mHeaderViews: SparseArrayCompat<View> = SparseArrayCompat<View>()

    /**
     * 尾部布局集合
     */
    val mFootViews: SparseArrayCompat<View> = SparseArrayCompat<View>()

    /**
     * @param position 位置
     * @param item     数据
     * @return 选择类型
     */
    abstract fun getItemLayoutResourceId(position: Int, item: T): Int

    /**
     * Called only for item positions, never for header or footer rows.
     */
    abstract fun convert(helper: ViewHolder, item: T)

    open fun createHolder(holder: ViewHolder) {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is looked up first as a header key, then as a footer key; anything else is
        // treated as an item type.
        val holder = if (mHeaderViews[viewType] != null) {
            ViewHolder.get(parent.context, mHeaderViews[viewType]!!)
        } else if (mFootViews[viewType] != null) {
            ViewHolder.get(parent.context, mFootViews[viewType]!!)
        } else {
            ViewHolder.get(mContext, parent, viewType)
        }
        holder.setAdapter(this)
        //createHolder 的作用：1\、对于viewHolder初始化数据的处理 2\、是写代码让我们来进行的
        createHolder(holder)
        // The listener is captured once per holder, so a later change to onItemListener does not
        // reach holders already created.
        onItemListener?.let { listener ->
            holder.convertView.setOnClickListener {
                listener.onItemClick(
                    holder,
                    holder.relativePosition
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            return
        }
        // The item index is the adapter position minus the header count; with 2 headers, position
        // 2 binds items[0].
        convert(holder as ViewHolder, items[position - mHeaderViews.size()])
    }

    final override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderViewPos(position) -> {
                // This relies on header positions 0..n-1 following the sparse array's ascending
                // key order.
                mHeaderViews.keyAt(position)
            }
            isFooterViewPos(position) -> {
                // The footer index subtracts headers and items; with 2 headers, 5 items and
                // position 8, keyAt(1) gives the second footer's key.
                mFootViews.keyAt(position - mHeaderViews.size() - getRealItemCount())
            }
            else -> getItemLayoutResourceId(position, items[position - mHeaderViews.size()])
        }
    }


    override fun getItemCount(): Int {
        return mHeaderViews.size() + getFootersCount() + getRealItemCount()
    }

    private fun getRealItemCount(): Int {
        return items.size
    }

    /**
     * 判断是否是头部布局
     * @param position position
     * @return 是否是头部
     */
    private fun isHeaderViewPos(position: Int) = position < mHeaderViews.size()

    /**
     * 判断是否是尾部布局
     */
    private fun isFooterViewPos(position: Int): Boolean {
        // Everything at or after headers plus items counts as a footer; positions past
        // getItemCount are not checked.
        return position >= mHeaderViews.size() + getRealItemCount()
    }

    /**
     * 添加头部布局
     * @param view
     */
    fun addHeaderView(view: View) {
        if (mHeaderViews.indexOfValue(view) != -1) {
            return
        }
        try {
            // Key is one past the last header's key: the first header gets 100000 and the second
            // 100001, and no removal lets a new key repeat one still held. The key is also stored
            // as the view's tag so removeHeaderView can find it.
            // None of these header or footer methods notify the adapter, so the caller must
            // refresh.
            val index = if (mHeaderViews.size() == 0) BASE_ITEM_TYPE_HEADER else mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1
            view.tag = index
            mHeaderViews.put(index, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addHeaderView(header: View, layoutParams: ViewGroup.LayoutParams?) {
        header.layoutParams = layoutParams
        addHeaderView(header)
    }

    /**
     * 移除全部头部
     */
    fun removeHeaderAllView() {
        for (i in 0 until mHeaderViews.size()) {
            // The tags are cleared so that removeHeaderView returns early for views removed here.
            mHeaderViews.valueAt(i)!!.tag = null
        }
        mHeaderViews.clear()
    }

    /**
     * 移除头部
     */
    fun removeHeaderView(view: View) {
        if (view.tag == null) {
            return
        }
        try {
            // Parses the tag back into the key stored by addHeaderView; a non-numeric tag throws
            // and is only logged.
            mHeaderViews.remove(Integer.parseInt(view.tag.toString()))
            view.tag = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加尾部布局
     * @param view
     */
    fun addFootView(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
        addFootView(view)
    }

    fun addFootView(view: View) {
        if (mFootViews.indexOfValue(view) != -1) {
            return
        }
        try {
            // Same key scheme as headers, starting at 200000.
            val index = if (mFootViews.size() == 0) BASE_ITEM_TYPE_FOOTER else mFootViews.keyAt(mFootViews.size() - 1) + 1
            view.tag = index
            mFootViews.put(index, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 移除全部尾部
     */
    fun removeFootAllView() {
        for (i in 0 until mFootViews.size()) {
            mFootViews.valueAt(i)!!.tag = null
        }
        mFootViews.clear()
    }

    /**
     * 移除尾部
     * @param view
     */
    fun removeFootView(view: View) {
        if (view.tag == null) {
            return
        }
        try {
            mFootViews.remove(Integer.parseInt(view.tag.toString()))
            view.tag = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFootersCount(): Int {
        return mFootViews.size()
    }

    fun isExistFooter(footer: View): Boolean {
        for (i in 0 until mFootViews.size()) {
            if (mFootViews.valueAt(i) === footer) {
                return true
            }
        }
        return false
    }

    /**
     * 设置数据
     * @param source
     */
    fun setData(source: MutableList<T>?) {
        // A null source empties the held list in place, which also empties a list that the caller
        // passed earlier.
        if(source == null){
            items.clear()
            notifyDataSetChanged()
            return
        }
        // Passing the list already held skips the reassignment but still notifies, so a caller can
        // edit getItems() and then call setData with it.
        if (items !== source) {
            this.items = source
        }
        notifyDataSetChanged()
    }


    /**
     * 添加数据
     * @param source
     */
    fun addData(source: List<T>?) {
        if (source.isNullOrEmpty()) {
            return
        }
        // Appends into the held list, which may be the caller's own list from setData.
        this.items.addAll(source)
        notifyDataSetChanged()
    }

    /**
     * 移除所有数据
     */
    fun removeAllData() {
        this.items.clear()
        notifyDataSetChanged()
    }

    fun removeData(item: T) {
        val index = items.indexOf(item)
        if (index == -1) {
            return
        } else {
            // Removes the first item that equals the argument.
            removeData(index)
        }
    }

    fun removeData(position: Int) {
        // position is an item index, not an adapter position, so the header count is added back
        // for the notification; an out-of-range index throws.
        items.removeAt(position)
        notifyItemRemoved(mHeaderViews.size() + position)
    }

    fun getItems(): MutableList<T> {
        return items
    }

    /**
     * Unlike setData, this replaces the list without notifying, so the caller must refresh.
     */
    fun setItems(items: ArrayList<T>) {
        this.items = items
    }

    interface OnItemClickListener {
        fun onItemClick(holder: ViewHolder, position: Int)
        fun onItemChildClick(view: View, holder: ViewHolder)
    }
}
