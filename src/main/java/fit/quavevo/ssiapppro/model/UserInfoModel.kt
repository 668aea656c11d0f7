/*
 * Wraps two user-profile requests on the inherited request object, and each success hands its
 * result unchanged to the page's responseCallback.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack
import okhttp3.RequestBody

class UserInfoModel(page: IPageable)  : BaseRequest(page){

    /**
     * EditUserInfoViewModel fills the map with only the field being edited, either nickName or
     * personalSignature.
     */
    fun changeUserInfo(map:HashMap<String,String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_POST,"/ucenter/app/ep/user/edit")
            .setParams(map)
            .setShowDialog(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Sends a caller-built OkHttp RequestBody as a file post instead of a parameter map, so the
     * caller sets the body's content type and parts.
     */
    fun uploadImg(body: RequestBody){
        request.Transaction<BaseObservable>(Novate.REQUEST_POST_FILE,"/ucenter/common/upload")
            .setRequestBody(body)
            .setShowDialog(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

}
