/*
 * Floor that hosts an auto-playing, looping banner pager. doBusiness configures the pager from the
 * holder and attaches one inner adapter shared by the floor instance. It then feeds the adapter
 * the banner list parsed from the floor bean under the key "data". The inner adapter mirrors
 * BannerAdapter but takes its context and fragment from the FloorManager.
 */
package fit.quavevo.ssiapppro.floor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.base.utils.JumpActivityUtil
import com.zalderel.base.utils.adapter.ViewHolder
import com.zalderel.base.utils.glide.GlideUtils
import com.quavevo.common_library.util.UserMessageUtils
import com.quavevo.common_library.widget.banner.BannerViewPager
import com.quavevo.common_library.widget.banner.BaseBannerAdapter
import com.quavevo.common_library.widget.banner.GalleryTransformer
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.BannerBean
import fit.quavevo.ssiapppro.bean.FloorBean

class BannerFloor(manager: FloorManager) : AbstractFloorTemplate<FloorBean>(manager) {
    /**
     * Created once per floor, so every bind reuses the same adapter instance.
     */
    private val bannerAdapter = InnerAdapter()
    override fun getLayoutId(): Int {
        return R.layout.home_item_bannerview
    }

    override fun doBusiness(holder: ViewHolder, item: FloorBean) {
        super.doBusiness(holder, item)
        // Typed as nullable; when the view is null, the floor skips all setup.
        val bannerView: BannerViewPager<BannerBean>? = holder.getView(R.id.banner_view)
        if (bannerView != null) {
            // Ties auto-play to the host's lifecycle; the !! throws if the manager has neither an
            // activity nor a fragment.
            bannerView.setLifecycleRegistry(mFloorManager.getLifecycle()!!)
            bannerView.setAutoPlay(true)
            bannerView.setCanLoop(true)
            bannerView.setInterval(3)
            bannerView.setPageTransformer(GalleryTransformer())
            bannerView.setCanShowIndicator(true)
            bannerView.setIndicatorSliderColor(
                R.drawable.indicator_shape_normal,
                R.drawable.indicator_shape_selected
            )
            bannerView.setIndicatorMargin(9)
            bannerView.setAdapter(bannerAdapter)
            // Reads the "data" entry of the floor bean as a list of BannerBean. create is called
            // last, after every setting above, to build the pages from it.
            val bannerBeans = item.getData<BannerBean>("data", BannerBean::class.java)
            bannerView.create(bannerBeans)
        }
    }

    override fun onItemClick(holder: ViewHolder, item: FloorBean) {
    }

    private inner class InnerAdapter : BaseBannerAdapter<BannerBean, InnerAdapter.ViewHolder>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner
        }

        override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
            itemView.setOnClickListener {
                // Taps only react for signed-out users, who are sent to login or register.
                if (!UserMessageUtils.isLogin()) {
                    JumpActivityUtil.startLoginOrRegisterActivity(mFloorManager.getContext(), null)
                }
            }
            return ViewHolder(itemView)
        }

        override fun onBind(holder: ViewHolder, data: BannerBean, position: Int, pageSize: Int) {
            GlideUtils.loadImage(mFloorManager.fragment, data.imageUrl, holder.imageView)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView: ImageView = itemView.findViewById(
                R.id.iv_banner
            )
        }
    }
}
