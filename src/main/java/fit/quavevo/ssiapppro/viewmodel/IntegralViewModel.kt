/*
 * Holds a tag string read from the screen's arguments; it sends no requests and ignores responses.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.Ipage.IBaseContract
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel

class IntegralViewModel : BaseViewModel<IBaseContract>() {
    companion object {
        const val LIST = "list"
        const val TASK = "task"

        const val TAG = "tag"
    }
    var tag = ""

    override fun init() {
        // Appending an empty string turns the nullable lookup into a non-null String.
        tag = bundle.getString(TAG)+""
    }

    override fun loadData(refresh: Boolean) {

    }

    override fun responseCallback(result: BaseResult<*>) {

    }
}
