package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 跑步
 */
public interface RunningView extends BaseView {

    /**
     * 是否显示ERP图片打卡界面.
     */
    void isClockRecord(ResponseModel responseModel);

    /**
     * 获取最新的即时跑步数据统计
     */
    void statistics(ResponseModel responseModel);
}
