package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 结束跑步
 */
public interface RunningEndView extends BaseView {

    /**
     * 添加/修改跑步数据
     */
    void addOrEdit(ResponseModel responseModel);

    /**
     * 上传跑步打卡图片
     */
    void punch(ResponseModel responseModel);

    /**
     * APP打卡 - 发布(添加)
     */
    void addClockRecord(ResponseModel responseModel);
}
