package fit.quavevo.ssiapppro.mvp.model;

/**
 * A recent runner on the result screen. clockStatus 0 or 1 is the like state of the clock record.
 */
public class RunApproachListBean {

    private String id;// 打卡ID
    private String nickName;// 昵称
    private Object mileage;// 公里数
    private String headImage;// 头像
    private int clockStatus;// 点赞状态

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public Object getMileage() {
        return mileage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }
}
