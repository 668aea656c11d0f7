/*
 * Edits one profile field, nickname or signature, chosen by the tag entry in the opening bundle.
 * saveUserInfo remembers the text and sends only that field. The reply then posts an event
 * carrying the same text, and after that the view is told.
 */
package fit.quavevo.ssiapppro.viewmodel

import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import fit.quavevo.ssiapppro.bean.UserBean
import fit.quavevo.ssiapppro.contract.IEditUserInfoContract
import fit.quavevo.ssiapppro.event.UserInfoEvent
import fit.quavevo.ssiapppro.model.UserInfoModel

class EditUserInfoViewModel : BaseViewModel<IEditUserInfoContract>(){
    companion object{
        /**
         * TAG is only the bundle key; NICK and SIGN serve both as bundle keys and as the possible
         * tag values.
         */
        const val TAG = "tag"
        const val NICK = "nick"
        const val SIGN = "sign"
    }

    private lateinit var model: UserInfoModel
    var tag : String? = null
    var nick : String? = null
    var sign : String? = null
    var userInfo : UserBean = UserBean()
    /**
     * Kept between the request and its reply, because the reply itself is never read for the new
     * value.
     */
    var savedText : String? = null

    override fun init() {
        model = UserInfoModel(this)
        tag = bundle.getString(TAG)
        nick = bundle.getString(NICK)
        sign = bundle.getString(SIGN)
    }

    override fun loadData(refresh: Boolean) {

    }

    fun saveUserInfo(text: String){
        savedText = text
        val map = HashMap<String,String>()

        // Example: tag "nick" with text "Ann" gives {nickName=Ann}. A tag that is neither leaves
        // the map empty, and the request is still sent.
        if (tag != null) {
            when {
                tag == NICK -> map["nickName"] = text
                tag == SIGN -> map["personalSignature"] = text
            }
        }

        model.changeUserInfo(map)
    }

    override fun responseCallback(result: BaseResult<*>) {
        if (tag != null) {
            when {
                tag == NICK -> {
                    val baseResult = BaseResult<Any>("change_nick_suc")
                    val event = UserInfoEvent()
                    event.nick = savedText
                    baseResult.event = event
                    mEventBus.post(baseResult)
                }
                tag == SIGN -> {
                    val baseResult = BaseResult<Any>("change_sign_suc")
                    val event = UserInfoEvent()
                    event.sign = savedText
                    baseResult.event = event
                    mEventBus.post(baseResult)
                }
            }
        }

        // Reached for every reply, even when no event was posted because the tag was unknown.
        getView().saveUserInfoSuc()
    }

}
