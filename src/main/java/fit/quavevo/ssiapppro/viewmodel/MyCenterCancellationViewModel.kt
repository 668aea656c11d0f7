/*
 * Sends the account cancellation request from loadData once init has created the model; a response
 * with status "200" only writes a success log line.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import com.zalderel.base.utils.Logger
import fit.quavevo.ssiapppro.model.MyCenterCancellationModel

class MyCenterCancellationViewModel : BaseViewModel<IBaseContract>() {
    private lateinit var model: MyCenterCancellationModel

    override fun init() {
        model = MyCenterCancellationModel(this)
    }


    override fun loadData(refresh: Boolean) {
        model.cancellation()

    }

    override fun responseCallback(result: BaseResult<*>) {
        // Other statuses are ignored here.
        if (result.status == "200") {
            Logger.d("注销成功")
        }
    }


}
