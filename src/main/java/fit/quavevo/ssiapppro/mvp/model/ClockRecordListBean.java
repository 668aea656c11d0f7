package fit.quavevo.ssiapppro.mvp.model;

import java.util.List;

/**
 * One check-in of the getClockRecordList feed, as the item_punch_clock_rv row shows it: the
 * runner, school, time, days checked in, distance, text, up to three photos and the likes.
 */
public class ClockRecordListBean {

    private String id;// 打卡ID
    private String headImage;// 头像
    private String nickName;// 昵称
    private String schoolName;// 学校
    private String createTime;// 打卡时间
    private Object clockDays;// 连续打卡天数
    private Object mileage;// 公里数
    private String content;// 打卡内容
    private List<String> imageList;// 打卡图片
    private Object giveLikeCount;// 点赞数
    private int clockStatus;// 点赞状态

    public String getId() {
        return id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getClockDays() {
        return clockDays;
    }

    public Object getMileage() {
        return mileage;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Object getGiveLikeCount() {
        return giveLikeCount;
    }

    public int getClockStatus() {
        return clockStatus;
    }
}
