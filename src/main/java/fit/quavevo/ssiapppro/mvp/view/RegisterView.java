/*
 * Registration screen callback; sendCode receives the raw ResponseModel of the SMS-code request.
 */
package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

public interface RegisterView extends BaseView {

    /**
     * 获取短信验证码
     */
    void sendCode(ResponseModel responseModel);
}
