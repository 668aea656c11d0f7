/*
 * Floor for the activity sign-up entry. It adds nothing to binding beyond the base, and a tap
 * either starts login or opens the sign-up page.
 */
package fit.quavevo.ssiapppro.floor

import com.zalderel.base.utils.adapter.ViewHolder
import com.quavevo.common_library.util.UserMessageUtils
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.FloorBean
import fit.quavevo.ssiapppro.constanct.UniAppConstant
import fit.quavevo.ssiapppro.openUniApp
import fit.quavevo.ssiapppro.ui.registerlogin.LoginHelper

class ActivityFloor(manager: FloorManager) : AbstractFloorTemplate<FloorBean>(manager) {

    override fun getLayoutId(): Int {
        return R.layout.home_item_activity
    }

    /**
     * Signed-out users go through LoginHelper; signed-in users open the u001 mini-program page.
     */
    override fun onItemClick(holder: ViewHolder, item: FloorBean) {
        if (!UserMessageUtils.isLogin()) {
            LoginHelper.login()
        } else {
            openUniApp(UniAppConstant.u001)
        }
    }

    override fun doBusiness(holder: ViewHolder, item: FloorBean) {
        super.doBusiness(
            holder, item
        )
    }
}
