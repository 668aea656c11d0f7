/*
 * Handles the SMS-code step of phone login. initView reads the phone number and starts the resend
 * countdown, and the confirm button posts a multipart token request through the presenter. The
 * presenter's callbacks run as a chain: submitCode stores the bearer token, sets it as the
 * Authorization header and asks for the user's basic data. getUserBasic then saves the user,
 * broadcasts the login and closes the screen. A resend clears the entered code, and the countdown
 * restarts only when the presenter reports that the code was sent.
 */
package fit.quavevo.ssiapppro.ui.registerlogin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.RetrofitBuilder;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;
import com.quavevo.common_library.util.SmsButtonUtil;
import com.quavevo.common_library.util.StringUtils;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.UniappHelperKt;
import fit.quavevo.ssiapppro.databinding.ActivityVerificationCodeBinding;
import fit.quavevo.ssiapppro.mvp.model.UserBasicBean;
import fit.quavevo.ssiapppro.mvp.model.VerificationCodeBean;
import fit.quavevo.ssiapppro.mvp.presenter.VerificationCodePresenter;
import fit.quavevo.ssiapppro.mvp.view.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Verification screen for the SMS code sent to the phone number passed in the "str" extra. On
 * success it stores the token, loads the user, posts a login event and closes, opening
 * ChooseSchoolActivity first for a user with no school.
 */
public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter, ActivityVerificationCodeBinding> implements VerificationCodeView, View.OnClickListener {

    /**
     * phone comes from the "str" extra when the screen opens. code is read from the input only
     * when confirm is pressed.
     */
    private String phone,code;
    /**
     * Created and registered lazily in getUserBasic on the first success, so onDestroy unregisters
     * only when registration actually happened.
     */
    private EventBus mEventBus;
    private SmsButtonUtil smsButtonUtil;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected VerificationCodePresenter getPresenter() {
        VerificationCodePresenter presenter = new VerificationCodePresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Subscribe
    public void onEventMainThread(BaseResult<?> loginRefresh) {

    }

    @Override
    protected ActivityVerificationCodeBinding getViewBinding(LayoutInflater inflater) {
        return ActivityVerificationCodeBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        if (null != getIntent()) {
            phone = getIntent().getStringExtra("str");
        }
        smsButtonUtil = new SmsButtonUtil(viewBinding.tvReacquire, new SmsButtonUtil.onTimeListener() {
            @Override
            public void onTime(boolean onTime) {

            }
        });
        base_ll.setVisibility(View.GONE);
        smsButtonUtil.setCountDownText("重新获取(%ds)");
        // The countdown starts as soon as the screen opens, before any resend is asked for.
        smsButtonUtil.startCountDown();
        viewBinding.btnSure.setOnClickListener(this);
        viewBinding.tvReacquire.setOnClickListener(this);
        viewBinding.backBtn.setOnClickListener(this);
    }

    @Override
    public void submitCode(ResponseModel responseModel) {
        VerificationCodeBean verificationCodeBean = GsonUtil.parseJson(responseModel.getData(), VerificationCodeBean.class);
        // The stored token includes the "Bearer " prefix, so getToken returns a value ready to use
        // as the header.
        UserMessageUtils.saveToken("Bearer " + verificationCodeBean.getAccess_token());
        Map<String, String> header = new HashMap<>(1);
        header.put("Authorization", UserMessageUtils.getToken());
        // The header must be set before getUserBasic is called so that the request carries the new
        // token.
        RetrofitBuilder.getInstance().setHeaders(header, false);
        mPresenter.getUserBasic();

    }

    @Override
    public void sendCode(ResponseModel responseModel) {
        // The countdown restarts only after the presenter reports the send, not when the resend
        // button is tapped.
        smsButtonUtil.startCountDown();
    }

    @Override
    public void getUserBasic(ResponseModel responseModel) {
        // The running screens read the stored user as UserBasicBean.
        UserBasicBean user = GsonUtil.parseJson(responseModel.getData(), UserBasicBean.class);
        UserMessageUtils.saveUserBasic(user);
        if (null == mEventBus) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        // The event is posted after registration, so this screen's empty handler receives it along
        // with any other subscriber.
        mEventBus.post(new BaseResult<>("login_broad"));
        UniappHelperKt.loginSuc();
        // A user with no school yet goes on to the school and identity screen.
        if (StringUtils.strIsEmpty(user.getOrganizeId())) {
            // The school chooser is started before finish, so it opens as this screen closes.
            // Users who already have an organize id simply return.
            startActivity(ChooseSchoolActivity.class);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                hideSoftKeyBoard(v);
                code = viewBinding.etCode.getContent();
                // The form always carries fixed client_id, grant_type and scope values, plus the
                // phone number and the code just typed.
                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("client_id", "app")
                        .addFormDataPart("grant_type", "mobile_code")
                        .addFormDataPart("mobile", phone)
                        .addFormDataPart("scope", "app")
                        .addFormDataPart("validCode", code)
                        .addFormDataPart("client_secret", "YOUR_CLIENT_SECRET").build();
                mPresenter.submitCode(body);
                break;
            case R.id.tv_Reacquire:
                // The entered code is cleared before the new code is requested.
                viewBinding.etCode.clearContent();
                mPresenter.sendCode(phone);
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen unregisters from EventBus only after super.onDestroy.
        if (null != mEventBus) {
            mEventBus.unregister(this);
        }
    }

    private void hideSoftKeyBoard(View v) {
        // A null view means there is no window token, so the keyboard is left open.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
