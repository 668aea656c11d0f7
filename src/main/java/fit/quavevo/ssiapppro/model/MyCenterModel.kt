/*
 * Loads user info and an AttBean list, each by a GET without a layout switch, and forwards to the
 * page only the results that are not null.
 */
package fit.quavevo.ssiapppro.model

import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack
import fit.quavevo.ssiapppro.bean.AttBean
import fit.quavevo.ssiapppro.bean.UserBean

class MyCenterModel(page: IPageable) : BaseRequest(page) {

    fun getUserInfo() {
        request.Transaction<UserBean?>(
            Novate.REQUEST_GET,
            "ucenter/app/ep/user/info"
        )
            .setSwitchLayout(false)
            .setShowDialog(true)
            .useCache(true)
            .start(object : RequestCallBack<UserBean?>() {

                override fun onSuccess(result: BaseResult<UserBean?>) {
                    // A single UserBean is expected in data, and a null data drops the reply.
                    if (result.data == null) return
                    pageable.responseCallback(result)
                }
            })
    }

    fun getAttestationInfo() {
        request.Transaction<AttBean?>(
            Novate.REQUEST_GET,
            "ucenter/appUser/major/listMajorUser"
        )
            .setSwitchLayout(false)
            .setShowDialog(true)
            .useCache(true)
            .start(object : RequestCallBack<AttBean?>() {
                override fun onSuccess(result: BaseResult<AttBean?>) {
                    // Only a null list is dropped here. An empty datas list still reaches the
                    // page.
                    if (result.datas == null) return
                    pageable.responseCallback(result)
                }
            })
    }
}
