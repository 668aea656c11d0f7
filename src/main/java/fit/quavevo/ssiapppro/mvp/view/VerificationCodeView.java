/*
 * Success callbacks invoked by VerificationCodePresenter. Each receives the unparsed
 * ResponseModel, and failures arrive through inherited BaseView methods.
 */
package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

public interface VerificationCodeView extends BaseView {

    /**
     * 提交短信验证码
     */
    void submitCode(ResponseModel responseModel);

    /**
     * 获取短信验证码
     */
    void sendCode(ResponseModel responseModel);

    /**
     * 获取当前登录的用户信息
     */
    void getUserBasic(ResponseModel responseModel);
}
