/*
 * Loads the logged-in user's profile and, when asked, their attestation list, routing each
 * response by its request tag. Profile data is copied into userInfo; the attestation list goes
 * into attInfo and the view is notified through getAtt.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import com.quavevo.common_library.util.UserMessageUtils
import fit.quavevo.ssiapppro.bean.AttBean
import fit.quavevo.ssiapppro.bean.UserBean
import fit.quavevo.ssiapppro.contract.IMyCenterContract
import fit.quavevo.ssiapppro.model.MyCenterModel

class MyCenterViewModel : BaseViewModel<IMyCenterContract>() {
    private lateinit var model: MyCenterModel
    var userInfo = UserBean()
    var attInfo :List<AttBean>? = null

    override fun init() {
        model = MyCenterModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        // When nobody is logged in, no request is sent and userInfo keeps its defaults.
        if (UserMessageUtils.isLogin()) {
            model.getUserInfo()
        }
    }

    fun getAttestationInfo() {
        model.getAttestationInfo()
    }

    override fun responseCallback(result: BaseResult<*>) {
        if ("ucenter/app/ep/user/info" == result.tag) {
            val bean = result.data
            // A data value of any other type leaves userInfo unchanged.
            if (bean is UserBean) {
                // Fields are copied into the existing userInfo object, so holders of that
                // reference see the new values; the view is not notified here.
                userInfo.userId = bean.userId
                userInfo.nickName = bean.nickName
                userInfo.majorNumber = bean.majorNumber
                userInfo.headImage = bean.headImage
                userInfo.personalSignature = bean.personalSignature
                userInfo.height = bean.height
                userInfo.birthDate = bean.birthDate
                userInfo.weight = bean.weight
                userInfo.sex = bean.sex
                userInfo.points = bean.points
                userInfo.accumulationPoints = bean.accumulationPoints
            }
        } else if ("ucenter/appUser/major/listMajorUser" == result.tag) {
            attInfo = result.datas as List<AttBean>
            getView().getAtt()
        }
    }
}
