/*
 * Shows banner images in a banner pager inside a fragment. Each page inflates item_banner and
 * loads the bean's imageUrl through Glide, tied to the fragment. A tap sends a signed-out user to
 * the login or register screen.
 */
package fit.quavevo.ssiapppro.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.base.utils.JumpActivityUtil
import com.zalderel.base.utils.glide.GlideUtils
import fit.quavevo.ssiapppro.R
import com.quavevo.common_library.util.UserMessageUtils
import com.quavevo.common_library.widget.banner.BaseBannerAdapter
import fit.quavevo.ssiapppro.bean.BannerBean

class BannerAdapter(val fragment: Fragment) : BaseBannerAdapter<BannerBean, BannerAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_banner)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(itemView)
        // The listener is set once per created view, not on each bind, so it does not depend on
        // which banner the page shows. A signed-in user's tap has no action here.
        itemView.setOnClickListener {
            if (!UserMessageUtils.isLogin()) {
                JumpActivityUtil.startLoginOrRegisterActivity(fragment.activity, null)
            }
        }
        return viewHolder
    }

    override fun onBind(holder: ViewHolder, data: BannerBean, position: Int, pageSize: Int) {
        GlideUtils.loadImage(fragment, data.imageUrl, holder.imageView)
    }
}
