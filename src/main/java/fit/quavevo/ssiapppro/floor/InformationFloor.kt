/*
 * Builds the news floor of the home list: a header title above a nested vertical list of news
 * items, each showing a title and a rounded image and opening a detail screen on tap. One adapter
 * is created in the constructor, but only if the floor manager can supply a context, and that
 * adapter is reused on every bind. doBusiness attaches it to the nested RecyclerView and replaces
 * its data with the entries read from the bound FloorBean.
 */
package fit.quavevo.ssiapppro.floor

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.base.utils.adapter.MultipleBaseAdapter
import com.zalderel.base.utils.adapter.ViewHolder
import com.zalderel.base.utils.glide.GlideUtils

import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.activity.InformationDetailActivity
import fit.quavevo.ssiapppro.bean.FloorBean
import fit.quavevo.ssiapppro.bean.InfoBean

/**
 * 资讯
 */
class InformationFloor(manager: FloorManager) : AbstractFloorTemplate<FloorBean>(manager) {

    /**
     * Stays null when the floor manager had no context at construction time; every later use goes
     * through safe calls, so the nested list then gets no adapter and no data.
     */
    private var adapter: MultipleBaseAdapter<InfoBean.DataBean>? = null

    init {
        mFloorManager.getContext()?.let {
            adapter = object : MultipleBaseAdapter<InfoBean.DataBean>(it) {
                override fun convert(
                    helper: ViewHolder,
                    item: InfoBean.DataBean
                ) {
                    // Views missing from the item layout are skipped by the safe call instead of
                    // throwing.
                    helper.getView<TextView>(R.id.content)?.let {
                        it.text = item.title
                    }
                    //设置图片圆角角度
                    GlideUtils.loadImageLifeRounds(
                        mContext,
                        item.informationImg,
                        helper.getView<ImageView>(R.id.img),
                        10
                    )
                }

                override fun getItemLayoutResourceId(
                    position: Int,
                    item: InfoBean.DataBean
                ): Int {
                    return R.layout.home_item_info_item
                }
            }

            adapter?.onItemListener = (object : MultipleBaseAdapter.OnItemClickListener {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    // The item is looked up by position in the adapter's current list, so it
                    // reflects the data set by the latest doBusiness call.
                    val item = adapter?.getItems()?.get(position)
                    val intent = Intent(it, InformationDetailActivity::class.java)
                    // The detail screen reads the link under the "url" key; a null item or link
                    // puts a null extra.
                    intent.putExtra("url", item?.detailsUrl)
                    it.startActivity(intent)
                }

                override fun onItemChildClick(view: View, holder: ViewHolder) {
                }
            })
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.home_item_information
    }

    override fun doBusiness(holder: ViewHolder, item: FloorBean) {
        super.doBusiness(holder, item)

        holder.getView<TextView>(R.id.content)?.let {
            it.text = holder.context.getString(R.string.home_information_title)
        }

        holder.getView<RecyclerView>(R.id.information_list)?.let {
            // A new layout manager is set on every bind, while the same adapter instance is shared
            // across binds.
            it.layoutManager = LinearLayoutManager(mFloorManager.getContext())
            it.adapter = adapter
            // setData replaces the whole list with the entries parsed from this floor as
            // InfoBean.DataBean, so a rebind never appends duplicates.
            adapter?.setData(item.getData("", InfoBean.DataBean::class.java).toMutableList())
        }

    }

    /**
     * Taps on the floor itself do nothing; only the nested items react.
     */
    override fun onItemClick(holder: ViewHolder, item: FloorBean) {
    }
}
