/*
 * An Android screen that shows the user's profile (avatar, nickname, sex, signature, birth date,
 * height, weight) from the view model and lets each field be changed. Nickname and signature are
 * edited in a separate activity, and their results come back through onEventMainThread. Sex, birth
 * date, height and weight are chosen in pickers. A picker updates its label and calls saveUserInfo
 * with a one-key map only when the value changed. The last* fields hold the values now on screen
 * and feed the save-success callbacks, which post change events. The avatar goes through a
 * permission request, then the Matisse picker, then a UCrop square crop, then uploadImg.
 */
package fit.quavevo.ssiapppro.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zalderel.base.activity.BaseActivity
import com.zalderel.base.net.BaseResult
import com.zalderel.base.utils.BitmapUtil
import com.zalderel.base.utils.DateFormatUtils
import com.zalderel.base.utils.glide.GlideUtils
import com.quavevo.common_library.picker.SingleOptionsPicker
import com.quavevo.common_library.util.startEditUserInfoActivity
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import fit.quavevo.ssiapppro.R
import fit.quavevo.ssiapppro.contract.IUserInfoContract
import fit.quavevo.ssiapppro.databinding.ActivityUserInfoBinding
import fit.quavevo.ssiapppro.event.UserInfoEvent
import fit.quavevo.ssiapppro.viewmodel.UserInfoViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class UserInfoActivity : BaseActivity<IUserInfoContract, ActivityUserInfoBinding, UserInfoViewModel>(), IUserInfoContract {

    /**
     * Height in cm now shown. Pickers compare against it to skip unchanged saves, and saveHighSuc
     * reads it.
     */
    var lastHigh: Int = 0

    var lastWeight: Double = 0.0

    /**
     * Birth date as a yyyyMMdd string. It is empty until doInit fills it, and timeSelect opens the
     * picker on it.
     */
    var lastDate: String = ""

    /**
     * Sex code: 1 shows the uInfo_box label and any other value shows uInfo_girl. sexSelect stores
     * the picker index here, so 0 and 1 are the values it writes.
     */
    var lastSex: Int = 1

    /**
     * Marks the Matisse result in onActivityResult. The crop step is matched by UCrop.REQUEST_CROP
     * instead.
     */
    private val REQUEST_CODE_CHOOSE = 1

    override fun doInit(savedInstanceState: Bundle?) {
        titleView.setTitle(resources.getString(R.string.uInfo_data))
        if (null != dataBinding) {
            dataBinding.setOnClickHandler(OnClickHandler())
        }

        // The same userInfo object is written back by onEventMainThread, so the edit screen is
        // always opened with the latest nickname and signature.
        val userInfoBean = viewModel.userInfo


        GlideUtils.loadRoundHead(this, userInfoBean.headImage, dataBinding.ivHeader)

        // The layout's default text is kept when the nickname is null or empty. The signature is
        // handled the same way.
        if (!userInfoBean.nickName.isNullOrEmpty()) {
            dataBinding.tvNick.text = userInfoBean.nickName
        }

        lastSex = userInfoBean.sex

        if (userInfoBean.sex == 1) {
            dataBinding.tvSex.text = getString(R.string.uInfo_box)
        } else {
            dataBinding.tvSex.text = getString(R.string.uInfo_girl)
        }

        if (!userInfoBean.personalSignature.isNullOrEmpty()) {
            dataBinding.tvSign.text = userInfoBean.personalSignature
        }

        // The long birthDate is turned into a yyyyMMdd string and parsed back to a Date for
        // display. For example, 19900315 shows as 1990年03月15日, and the string is kept in lastDate.
        val birth = DateFormatUtils.long2Str(userInfoBean.birthDate, "yyyyMMdd")
        val date = SimpleDateFormat("yyyyMMdd").parse(birth)

        dataBinding.tvBirth.text =
            SimpleDateFormat("yyyy'年'MM'月'dd'日'").format(date)
        lastDate = birth


        lastHigh = userInfoBean.height
        // Weight is a Double, so 60 shows as "60.0kg".
        dataBinding.tvHigh.text = userInfoBean.height.toString() + "cm"

        lastWeight = userInfoBean.weight
        dataBinding.tvWeight.text = userInfoBean.weight.toString() + "kg"

    }

    /**
     * Handles results from the edit screen by tag. Both the label and viewModel.userInfo are
     * updated, so a later tap passes the new text to the editor.
     */
    override fun onEventMainThread(result: BaseResult<*>) {
        super.onEventMainThread(result)
        if (result.tag == "change_nick_suc") {
            val event = result.event as UserInfoEvent
            dataBinding.tvNick.text = event.nick
            viewModel.userInfo.nickName = event.nick
        } else if (result.tag == "change_sign_suc") {
            val event = result.event as UserInfoEvent
            dataBinding.tvSign.text = event.sign
            viewModel.userInfo.personalSignature = event.sign
        }
    }

    /**
     * Builds a year/month/day picker (the six setType flags keep only the first three columns). On
     * confirm, a changed date is converted with str2Long and saved under "birthDate" with the
     * "birth" tag.
     */
    fun timeSelect() {

        val pvTime = TimePickerBuilder(this) { date, v ->
                val dateStr = SimpleDateFormat("yyyyMMdd").format(date)
                // Picking the same day as lastDate saves nothing.
                if (dateStr != lastDate) {
                    lastDate = dateStr
                    dataBinding.tvBirth.text =
                        SimpleDateFormat("yyyy'年'MM'月'dd'日'").format(date)
                    val time = DateFormatUtils.str2Long(lastDate, "yyyyMMdd")
                    val map = HashMap<String, String>().apply {
                        put("birthDate", time.toString())
                    }
                    viewModel.saveUserInfo(map, "birth")
                }
            }.setSubmitText("确定")
            .setCancelText("取消")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .isDialog(false)
            .isCyclic(false)
            .setTextColorOut(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .build()
        // The picker opens on today when lastDate is empty, otherwise on the stored birth date.
        val c = Calendar.getInstance()
        if (lastDate.isNotEmpty()) {
            c.time = SimpleDateFormat("yyyyMMdd").parse(lastDate)
        }
        pvTime.setDate(c)
        pvTime.show()

    }

    fun sexSelect() {
        // The list order is girl at index 0 and box at 1, so the picker index equals the sex code
        // written to lastSex and sent as "sex".
        val sexArray = java.util.ArrayList<String>().apply {
            add(0, getString(R.string.uInfo_girl))
            add(1, getString(R.string.uInfo_box))
        }
        val selectedSex = if (lastSex == 0) {
            getString(R.string.uInfo_girl)
        } else {
            getString(R.string.uInfo_box)
        }
        SingleOptionsPicker(this, selectedSex, sexArray) { index, item, dateStr, date ->
                if (lastSex != index) {
                    lastSex = index
                    dataBinding.tvSex.text = sexArray[index]
                    val map = HashMap<String, String>().apply {
                        put("sex", lastSex.toString())
                    }
                    viewModel.saveUserInfo(map, "sex")
                }
            }.show()
    }

    fun highSelect() {
        val highArray = java.util.ArrayList<Int>()
        for (i in 110..240) {
            highArray.add(i)
        }
        // Choices run from 110 to 240 cm, 131 entries. The value is stored, not the index: index
        // 60 gives 170, which is saved as "170".
        SingleOptionsPicker(this, lastHigh, highArray) { index, item, dateStr, date ->
                if (lastHigh != highArray[index]) {
                    lastHigh = highArray[index]
                    dataBinding.tvHigh.text = highArray[index].toString() + "cm"
                    val map = HashMap<String, String>().apply {
                        put("height", lastHigh.toString())
                    }
                    viewModel.saveUserInfo(map, "high")
                }
            }.show()
    }

    fun weightSelect() {
        val weightArray = java.util.ArrayList<Double>()
        for (i in 30..120) {
            weightArray.add(i.toDouble())
        }

        // Whole kilograms from 30.0 to 120.0 are offered, and lastWeight is compared by Double
        // equality. Choosing index 35 saves "weight" as "65.0".
        SingleOptionsPicker(this, lastWeight, weightArray) { index, item, dateStr, date ->
                if (lastWeight != weightArray[index]) {
                    lastWeight = weightArray[index]
                    dataBinding.tvWeight.text = weightArray[index].toString() + "kg"
                    val map = HashMap<String, String>().apply {
                        put("weight", lastWeight.toString())
                    }
                    viewModel.saveUserInfo(map, "weight")
                }

            }.show()
    }

    /**
     * Asks for storage and camera access together. Only a full grant opens the image picker. A
     * permanent denial sends the user to the permission settings page, and a partial grant does
     * nothing.
     */
    fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (allGranted) {
                        selectImg()
                    }
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@UserInfoActivity, permissions)
                    }
                }
            })
    }

    /**
     * Opens a single-image picker that also offers the camera, saving captures through the app's
     * file provider authority. The result arrives in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    fun selectImg() {
        Matisse.from(this@UserInfoActivity)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(1)
            .spanCount(4)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "fit.quavevo.ssiapppro.fileprovider"))
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }



    /**
     * Posts a BaseResult tagged change_sex_suc with a UserInfoEvent carrying lastSex. The other
     * save callbacks below follow the same pattern with their own tag and value.
     */
    override fun saveSexSuc() {
        val result = BaseResult<Any>("change_sex_suc")
        val event = UserInfoEvent().apply {
            sex = lastSex
        }
        result.event = event
        mEventBus.post(result)
    }

    override fun saveBirthSuc() {
        val result = BaseResult<Any>("change_birth_suc")
        val event = UserInfoEvent().apply {
            // The event carries the birth date as a long, converted back from the yyyyMMdd string.
            birth = DateFormatUtils.str2Long(lastDate, "yyyyMMdd")
        }
        result.event = event
        mEventBus.post(result)
    }

    override fun saveHighSuc() {
        val result = BaseResult<Any>("change_high_suc")
        val event = UserInfoEvent().apply {
            height = lastHigh
        }
        result.event = event
        mEventBus.post(result)
    }

    override fun saveWeightSuc() {
        val result = BaseResult<Any>("change_weight_suc")
        val event = UserInfoEvent().apply {
                weight = lastWeight
            }
        result.event = event
        mEventBus.post(result)
    }

    /**
     * Posts the uploaded avatar URL, then reloads the round header image from that URL.
     */
    override fun saveHead(url: String) {
        val result = BaseResult<Any>("change_head_suc")
        val event = UserInfoEvent().apply {
            headUrl = url
        }
        result.event = event
        mEventBus.post(result)
        GlideUtils.loadRoundHead(this, url, dataBinding.ivHeader)
    }


    /**
     * Set on the binding in doInit and dispatched by view id. For the nickname and signature rows,
     * the bundle's "tag" names the field and a second key carries its current value.
     */
    inner class OnClickHandler {
        fun onClick(view: View) {
            when (view.id) {

                R.id.tv_nick -> {
                    val bundle = Bundle()
                    bundle.putString("tag", "nick")
                    bundle.putString("nick", viewModel.userInfo.nickName)
                    startEditUserInfoActivity(this@UserInfoActivity, bundle)
                }
                R.id.tv_sign -> {
                    val bundle = Bundle()
                    bundle.putString("tag", "sign")
                    bundle.putString("sign", viewModel.userInfo.personalSignature)
                    startEditUserInfoActivity(this@UserInfoActivity, bundle)
                }
                // Starts the avatar chain. The picker opens only after permissions are granted.
                R.id.tv_change_header -> {
                    getPermission()
                }
                R.id.tv_high -> {
                    highSelect()
                }
                R.id.tv_sex -> {
                    sexSelect()
                }
                R.id.tv_birth -> {
                    timeSelect()
                }
                R.id.tv_weight -> {
                    weightSelect()
                }
            }
        }
    }

    /**
     * First pass: the first selected image is cropped 1:1, at most 300×300, into
     * cacheDir/cropImage.png, overwriting any earlier crop. Second pass: a crop result with an
     * output URI is turned into a File and uploaded. saveHead then runs with the returned URL.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val mSelected = Matisse.obtainResult(data)
            Log.d("Matisse", "mSelected: $mSelected")
            val cropFile = File(this.cacheDir, "cropImage.png")
            UCrop.of(mSelected[0], Uri.fromFile(cropFile))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(300, 300)
                .start(this)
        }else if (requestCode == UCrop.REQUEST_CROP){
            // This branch does not check resultCode. A missing intent or output URI simply skips
            // the upload.
            val resultUri = if (data != null) {
                UCrop.getOutput(data)
            } else {
                null
            }
            if (null != resultUri) {
                val file = BitmapUtil.uri2File(this@UserInfoActivity, resultUri)
                viewModel.uploadImg(file)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_user_info;
    }

    /**
     * True, because doInit sets text on titleView.
     */
    override fun needTitle(): Boolean {
        return true
    }


}
