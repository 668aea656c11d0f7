/*
 * Wraps the question-and-answer endpoints. Each method builds one request on the inherited request
 * object from a method, a path, an optional parameter map and display flags, and then starts it.
 * Every success callback passes the result unchanged to pageable.responseCallback. That is the
 * single entry point of the IPageable given to the constructor, so a view model that calls several
 * of these methods receives all replies in one place and must tell them apart itself, as
 * CreateQuestionViewModel does by comparing result.tag with the request path. Only onSuccess is
 * overridden, so nothing here forwards a failed request.
 */
package fit.quavevo.ssiapppro.model

import androidx.databinding.BaseObservable
import com.zalderel.base.Ipage.IPageable
import com.zalderel.base.net.BaseRequest
import com.zalderel.base.net.BaseResult
import com.zalderel.base.net.Novate
import com.zalderel.base.net.RequestCallBack

class QuestionModel(page: IPageable)  : BaseRequest(page){

    /**
     * Takes no parameters. CreateQuestionViewModel calls it from loadData and fills its label list
     * from the reply, so this path must stay matched to the one compared there.
     */
    fun getLabelList(){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/question/label/listAll")
            .setSwitchLayout(false)
            .setShowDialog(false)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * The map is sent as the caller built it. CreateQuestionViewModel matches the reply against
     * this same path before it posts its success event.
     */
    fun createQuestion(map:HashMap<String,String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_POST,"/qa/app/question/addQuestion")
            .setParams(map)
            .setSwitchLayout(false)
            .setShowDialog(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * The map reaches the request with whatever keys the caller set; CreateCommentViewModel adds
     * questionsId to it first.
     */
    fun commitComment(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_POST,"/qa/app/answer/addComment")
            .setParams(map)
            .setSwitchLayout(false)
            .setShowDialog(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Unlike the create calls, this and the other list requests switch the layout, set the records
     * flag and pass needCurrent(false). Configure any new list call the same way.
     */
    fun getMyQuestion(){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/myQaAnswer/list")
            .setSwitchLayout(true)
            .setShowDialog(true)
            .selfParse(true)
            .needCurrent(false)
            .setJsonFlag("records")
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    fun getMyComment(){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/myQaAnswer/listComment")
            .setSwitchLayout(true)
            .setShowDialog(true)
            .selfParse(true)
            .needCurrent(false)
            .setJsonFlag("records")
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Filters come from the caller's map. The cache flag is on here, as it is for the detail,
     * comment list, identity and delete calls.
     */
    fun getQuestionList(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/question/listQuestions")
            .setParams(map)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .needCurrent(false)
            .setJsonFlag("records")
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Sets neither the layout flag nor the dialog flag, so both stay at the transaction's
     * defaults.
     */
    fun getQuestionInfo(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/question/infoQuestions")
            .setParams(map)
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    fun getQuestionInfoComment(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/answer/listComment")
            .setParams(map)
            .setSwitchLayout(true)
            .setShowDialog(true)
            .useCache(true)
            .selfParse(true)
            .needCurrent(false)
            .setJsonFlag("records")
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Takes no map; like getQuestionInfo, it sets only the cache and self-parse flags.
     */
    fun getIdentifyInfo(){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/question/isAuthentication")
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    /**
     * Sent as a GET with the map as parameters and the cache flag on. deleteComment below is built
     * the same way against its own path.
     */
    fun deleteQuestion(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/myQaAnswer/delQuestion")
            .setParams(map)
            .setShowDialog(true)
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }

    fun deleteComment(map: HashMap<String, String>){
        request.Transaction<BaseObservable>(Novate.REQUEST_GET,"/qa/app/myQaAnswer/delComment")
            .setParams(map)
            .setShowDialog(true)
            .useCache(true)
            .selfParse(true)
            .start(object : RequestCallBack<BaseObservable>() {
                override fun onSuccess(result: BaseResult<BaseObservable>) { pageable.responseCallback(result) }
            })
    }
}
