package fit.quavevo.ssiapppro.mvp.model;

import java.util.List;

/**
 * One check-in of the getClockRecordList feed, as the item_punch_clock_rv row shows it: the
 * runner, school, time, days checked in, distance, up to three run photos and the likes.
 */
public class ClockRecordListBean {

    private String headImage;// 头像
    private String nickName;// 昵称
    private String organizeName;// 学校
    private long createTime;// 打卡时间
    private int clockDays;// 打卡天数
    private Object mileage;// 公里数
    private List<String> images;// 跑步图片
    private int giveLikeCount;// 点赞数
    private int clockStatus;// 点赞状态

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getClockDays() {
        return clockDays;
    }

    public Object getMileage() {
        return mileage;
    }

    public List<String> getImages() {
        return images;
    }

    public int getGiveLikeCount() {
        return giveLikeCount;
    }

    public int getClockStatus() {
        return clockStatus;
    }
}
