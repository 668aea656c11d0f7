/*
 * Builds the home screen as a list of floors: a fixed activity floor, plus banner and information
 * floors that are replaced whenever their replies arrive. Each change ends with refreshList on the
 * view, which is skipped when view.get() returns null.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import com.zalderel.base.utils.json.GsonUtil
import fit.quavevo.ssiapppro.bean.FloorBean
import fit.quavevo.ssiapppro.bean.InfoBean
import fit.quavevo.ssiapppro.contract.IHomeContract
import fit.quavevo.ssiapppro.model.HomeModel

class HomeViewModel : BaseViewModel<IHomeContract>() {
    private lateinit var model: HomeModel
    var data: MutableList<FloorBean> = ArrayList()

    override fun init() {
        model = HomeModel(this)
        // The requests start before the activity floor is added, and responseCallback places
        // floors by position, not by sortId.
        loadData(true)

        data.add(FloorBean().apply { floorId = "activity_floor"; sortId = 2;data = "" })

        view.get()?.refreshList()
    }

    override fun loadData(refresh: Boolean) {

        model.getBannerData()

        model.getInfoList()
    }

    override fun responseCallback(result: BaseResult<*>) {
        when {
            "sys/app/information/list" == result.tag -> {
                val bean = JSON.parseObject(result.json, InfoBean::class.java)
                // Replace a previously added information floor at the end of the list
                if (data.isNotEmpty() && data[data.size - 1].floorId == "information_floor") {
                    data.removeAt(data.size - 1)
                }
                data.add(FloorBean().apply {
                    // The parsed data is serialized back to JSON with Gson, whereas the banner
                    // floor keeps the raw reply.
                    floorId =  "information_floor"; sortId = 4;data = GsonUtil.toJson(bean.data)
                })
                view.get()?.refreshList()
            }
            "sys/app/sysBanner/index" == result.tag -> {
                // The banner floor always sits at the top of the list
                if (data.isNotEmpty() && data[0].floorId == "banner_floor") {
                    data.removeAt(0)
                }
                // Example: [activity, information] becomes [banner, activity, information]; a
                // later banner reply removes index 0 and reinserts it.
                data.add(0, FloorBean().apply { floorId = "banner_floor"; sortId = 1;data = result.json })
                view.get()?.refreshList()
            }
        }
    }
}
