package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 选择城市
 */
public interface ChooseCityView extends BaseView {

    /**
     * 查询该城市下的所有院校
     */
    void cityList(ResponseModel responseModel);
}
