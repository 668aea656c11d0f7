package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;
import com.quavevo.common_library.mvp.bean.ResponseModel;

/**
 * Describe: 跑步结果
 */
public interface SportResultView extends BaseView {


    /**
     * 获取班级一起打卡列表（前6个）
     */
    void getRunApproachList(ResponseModel responseModel);

    /**
     * 点赞列表
     */
    void addClockGiveLikeList(ResponseModel responseModel);

    /**
     * 点赞/取消点赞
     */
    void addClockGiveLike(ResponseModel responseModel);
}
