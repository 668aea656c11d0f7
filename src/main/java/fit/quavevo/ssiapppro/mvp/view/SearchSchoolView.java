package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 搜索院校
 */
public interface SearchSchoolView extends BaseView {

    /**
     * 该城市下的所有院校
     */
    void schoolList(ResponseModel responseModel);

}
