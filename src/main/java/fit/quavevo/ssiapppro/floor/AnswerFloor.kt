/*
 * Floor for the question-and-answer entry, binding only through the base template.
 */
package fit.quavevo.ssiapppro.floor

import com.zalderel.base.utils.JumpActivityUtil
import com.zalderel.base.utils.adapter.ViewHolder
import com.quavevo.common_library.util.UserMessageUtils
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.bean.FloorBean

class AnswerFloor(manager: FloorManager) : AbstractFloorTemplate<FloorBean>(manager) {
    override fun getLayoutId(): Int {
        return R.layout.home_item_answer
    }

    /**
     * Only signed-out users are handled. They go to the login or register screen using the
     * manager's context, which is nullable.
     */
    override fun onItemClick(holder: ViewHolder, item: FloorBean) {
        if (!UserMessageUtils.isLogin()) {
            JumpActivityUtil.startLoginOrRegisterActivity(mFloorManager.getContext(), null)
        }
    }

    override fun doBusiness(holder: ViewHolder, item: FloorBean) {
        super.doBusiness(holder, item)
    }
}
