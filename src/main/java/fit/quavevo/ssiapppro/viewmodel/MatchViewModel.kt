/*
 * Loads either all matches or the user's applied matches, chosen by a channel taken from the
 * arguments, and reloads when the fragment becomes visible; a response replaces data and refreshes
 * the view.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModelList
import com.zalderel.base.utils.JumpActivityUtil
import com.quavevo.common_library.util.UserMessageUtils
import fit.quavevo.ssiapppro.bean.MatchBean
import fit.quavevo.ssiapppro.contract.IMatchContract
import fit.quavevo.ssiapppro.model.MatchModel

class MatchViewModel : BaseViewModelList<IMatchContract>() {
    private lateinit var model: MatchModel
    var channel = 0
    var data = mutableListOf<MatchBean>()

    override fun init() {
        model = MatchModel(this)
        // Bundle.getInt gives 0 for a missing key, so a missing key selects MATCH_LIST.
        channel = bundle.getInt("extra_from_channel")
    }

    override fun onFragmentVisibleChanged(visible: Boolean) {
        super.onFragmentVisibleChanged(visible)
        if (visible) {
            // The applied-matches channel needs a login: without one the login screen opens and
            // loading is skipped.
            if (channel == MATCH_APPLY_LIST) {
                if (!UserMessageUtils.isLogin()) {
                    JumpActivityUtil.startLoginOrRegisterActivity(getView().context, null)
                    return
                }
            }
            loadData(true)
        }
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        // Channel 1 calls getApplyList; a value other than 0 or 1 sends no request.
        when (channel) {
            MATCH_LIST -> {
                model.getMatchList()
            }
            MATCH_APPLY_LIST -> {
                model.getApplyList()
            }
        }
    }

    override fun responseCallback(result: BaseResult<*>) {
        // The whole list is replaced, not appended to.
        data = result.datas as MutableList<MatchBean>
        view.get()?.refreshList()
    }

    companion object {
        const val MATCH_LIST = 0
        const val MATCH_APPLY_LIST = 1
    }
}
