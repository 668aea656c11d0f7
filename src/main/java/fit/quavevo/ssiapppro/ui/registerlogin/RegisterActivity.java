/*
 * Registers by phone: it checks the entered number and the agreement checkbox, asks
 * RegisterPresenter to send a code, and on the sendCode callback forwards the number to
 * VerificationCodeActivity. isSelected tracks the checkbox and must be true before a code is
 * requested. The two agreement links open pages through UniappHelperKt.openUniApp.
 */
package fit.quavevo.ssiapppro.ui.registerlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.MobilPhoneUtil;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.UniappHelperKt;
import fit.quavevo.ssiapppro.databinding.ActivityRegisterBinding;
import fit.quavevo.ssiapppro.mvp.presenter.RegisterPresenter;
import fit.quavevo.ssiapppro.mvp.view.RegisterView;

public class RegisterActivity extends BaseActivity<RegisterPresenter ,ActivityRegisterBinding> implements RegisterView, View.OnClickListener {

    /**
     * Agreement state; it starts unchecked and is flipped by each checkbox tap.
     */
    private boolean isSelected = false;

    /**
     * Static entry point; FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as
     * the application context.
     */
    public static void start (Context context){
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();
        // Runs after super, so the base bar setup is done before base_ll is hidden; this screen
        // uses its own topLeftBtn for going back.
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected ActivityRegisterBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        viewBinding.checkbox.setOnClickListener(this);
        viewBinding.btnGetCode.setOnClickListener(this);
        viewBinding.tvService.setOnClickListener(this);
        viewBinding.tvPrivacyPolicy.setOnClickListener(this);
        viewBinding.topLeftBtn.setOnClickListener(this);
    }

    @Override
    protected RegisterPresenter getPresenter() {
        RegisterPresenter presenter = new RegisterPresenter();
        presenter.attachView(this);
        return presenter;
    }



    @Override
    public void sendCode(ResponseModel responseModel) {
        // Reuses the launch intent so its extras travel on, adds the phone under "str" and
        // retargets the intent. The number is read again from the field, so an edit made while the
        // request was pending is what gets passed.
        Intent intent = getIntent().putExtra("str", viewBinding.etPhone.getText().toString().trim());
        intent.setClass(this, VerificationCodeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topLeftBtn: //返回
                finish();
                break;
            case R.id.btn_getCode: //发送验证码
                // The phone format is checked before the agreement, so a bad number shows its
                // toast first even when the box is unticked.
                if (!MobilPhoneUtil.isMobileNO(viewBinding.etPhone.getText().toString().trim())){
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
                if (!isSelected){
                    ToastUtils.showToast(this, "请勾选同意后再进行登录");
                    return;
                }
                mPresenter.sendCode(viewBinding.etPhone.getText().toString().trim());
                break;

            case R.id.checkbox: //用户协议与隐私政选择
                // The image is set for the new state before the flag flips: when the box was
                // checked it shows _n, and isSelected then becomes false.
                if (isSelected){
                    viewBinding.checkbox.setImageResource(R.drawable.login_icon_agree_n);
                }else {
                    viewBinding.checkbox.setImageResource(R.drawable.login_icon_agree_y);
                }

                isSelected =! isSelected;
                break;

            case R.id.tv_service: //用户服务协议
                // Both links hand a page route to openUniApp.
                UniappHelperKt.openUniApp("pages/workApp/privacy/userAgreement");
                break;
            case R.id.tv_privacyPolicy: //隐私协议
                UniappHelperKt.openUniApp("pages/workApp/privacy/privacyAgreement");
                break;
        }
    }


}
