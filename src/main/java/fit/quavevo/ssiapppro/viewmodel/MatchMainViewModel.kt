/*
 * Loads the match banner as soon as init runs, and on a response replaces data with the returned
 * banner list and asks the view to refresh.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import fit.quavevo.ssiapppro.bean.BannerBean
import fit.quavevo.ssiapppro.contract.IMatchContract
import fit.quavevo.ssiapppro.model.MatchModel

class MatchMainViewModel : BaseViewModel<IMatchContract>() {
    private lateinit var model: MatchModel
    var data = listOf<BannerBean>()

    override fun init() {
        model = MatchModel(this)
        loadData(true)
    }

    override fun loadData(refresh: Boolean) {
        model.getMatchBanner()
    }

    override fun responseCallback(result: BaseResult<*>) {
        data = result.datas as List<BannerBean>
        // If the view reference is null, the list is still stored but no refresh happens.
        view.get()?.refreshList()
    }
}
