/*
 * Base class for home-page floors. Each subclass supplies its layout and click handling.
 * doBusiness records the holder and item that were last bound, so getFloorId can report which
 * floor data the template holds.
 */
package fit.quavevo.ssiapppro.floor

import com.zalderel.base.utils.adapter.ViewHolder
import com.jd.jdjch.lib.home.bean.ItemDecorationBean
import fit.quavevo.ssiapppro.bean.FloorBean

/***
 * 楼层模板，不同楼层继承该模板 重写数据和点击事件，楼层过多可优化为注解+读取配置实现
 */
abstract class AbstractFloorTemplate<T : FloorBean>(val mFloorManager: FloorManager) {
    var mHolder: ViewHolder? = null
    var mItem: T? = null
    private val mItemDecor: ItemDecorationBean

    init {
        this.mItemDecor = ItemDecorationBean()
        mItemDecor.isExit = false
    }

    /**
     * Returns null until doBusiness has stored an item.
     */
    fun getFloorId(): String? {
        return if (mItem != null) {
            mItem!!.floorId
        } else {
            null
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun onItemClick(holder: ViewHolder, item: FloorBean)

    /**
     * Overrides must call super, or mHolder and mItem are never set.
     */
    open fun doBusiness(
        holder: ViewHolder, item: T
    ) {
        mHolder = holder
        mItem = item
    }
}
