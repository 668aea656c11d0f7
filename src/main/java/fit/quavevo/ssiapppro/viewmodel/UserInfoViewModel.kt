/*
 * Edits the user's profile and uploads a head image. saveUserInfo stores a tag naming the field
 * before calling the model, and responseCallback reads that tag to choose which view callback
 * fires when the edit endpoint answers. An image goes to the upload endpoint first. If that
 * returns exactly one entry, the entry is saved as headImage under SAVE_HEAD, and the edit reply
 * then reaches the view through saveHead.
 */
package fit.quavevo.ssiapppro.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSON
import com.zalderel.base.net.BaseResult
import com.zalderel.base.presenter.BaseViewModel
import fit.quavevo.ssiapppro.bean.UploadImgBean
import fit.quavevo.ssiapppro.bean.UserBean
import fit.quavevo.ssiapppro.contract.IUserInfoContract
import fit.quavevo.ssiapppro.model.UserInfoModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 个人信息
 */
class UserInfoViewModel : BaseViewModel<IUserInfoContract>() {

    private lateinit var model: UserInfoModel
    var userInfo: UserBean = UserBean()
    var bean: UploadImgBean = UploadImgBean()
    /**
     * Holds the kind of the latest save; it is read when a reply arrives, not when the request was
     * sent.
     */
    var tag: String = ""

    override fun init() {
        model = UserInfoModel(this)
        userInfo = bundle.getSerializable("userInfo") as UserBean
    }

    fun saveUserInfo(map: HashMap<String, String>, tag: String) {
        this.tag = tag
        model.changeUserInfo(map)
    }

    fun uploadImg(file: File) {
        Log.d("TAG", "文件的路径是" + file.absolutePath)
        Log.d("TAG", "文件的大小是" + file.length())
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file)

        // Builds a multipart form with a single part named "file" that carries the original file
        // name.
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, fileBody)
                .build()

        model.uploadImg(requestBody)
    }

    override fun responseCallback(result: BaseResult<*>) {
        when (result.tag) {
            "/ucenter/app/ep/user/edit" -> {
                // Reflects the most recent saveUserInfo call, so one SAVE_* value maps to one view
                // callback.
                when (tag) {
                    SAVE_HEAD -> {
                        // Uses the bean kept from the upload reply, which the SAVE_HEAD save
                        // always follows.
                        if (bean.data.size == 1) {
                            getView().saveHead(bean.data[0])
                        }
                    }
                    SAVE_HIGH -> {
                        getView().saveHighSuc()
                    }
                    SAVE_WEIGHT -> {
                        getView().saveWeightSuc()
                    }
                    SAVE_BIRTH -> {
                        getView().saveBirthSuc()
                    }
                    SAVE_SEX -> {
                        getView().saveSexSuc()
                    }
                }

            }

            "/ucenter/common/upload" -> {
                bean = JSON.parseObject(result.json, UploadImgBean::class.java)
                // With zero or several entries, nothing is saved and the view is not told.
                if (bean.data.size == 1) {
                    val map = hashMapOf<String, String>()
                    map["headImage"] = bean.data[0]
                    saveUserInfo(map, SAVE_HEAD)
                }

            }
        }

    }

    /**
     * Does nothing, since the profile shown comes from the bundle read in init.
     */
    override fun loadData(refresh: Boolean) {

    }

    /**
     * The SAVE_* values are the tags matched in responseCallback; USER_INFO has the same value as
     * the bundle key read in init.
     */
    companion object {
        const val SAVE_HEAD = "head"
        const val SAVE_HIGH = "high"
        const val SAVE_BIRTH = "birth"
        const val SAVE_WEIGHT = "weight"
        const val SAVE_SEX = "sex"
        const val USER_INFO = "userInfo"

    }
}
