package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 打卡记录
 */
public interface PunchClockView extends BaseView {


    /**
     * 获取一起打卡列表
     */
    void getClockRecordList(ResponseModel responseModel);

}
