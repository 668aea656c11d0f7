/*
 * Holds one set of running statistics as a plain mutable bean: each field has a getter that
 * returns it as stored and a setter that replaces it, with no checks, defaults or conversions. The
 * per-run fields are typed Object, so they keep whatever value the setter received, and callers
 * must test the runtime type before doing arithmetic with them. The totals and latest-run figures
 * are Double wrappers instead, which leaves null as a possible value. toString reads every field
 * in declaration order and is the only method that touches more than one field.
 */
package fit.quavevo.ssiapppro.mvp.model;

/**
 * 统计
 */
public class StatisticsBean {
    private Object id;//ID
    private String userId;//用户ID
    /**
     * From here through isDelete every field is an Object, so a caller that casts one to a number
     * type throws ClassCastException if the setter was given something else, such as a String
     * holding "5.2".
     */
    private Object useTime;//活动时长
    private Object mileage;//跑步公里
    private Object speed;//速度
    private Object pace;//配速
    private Object cal;//卡路里
    private Object steps;//步数
    private Object frequency;//步频
    private Object stride;//步幅
    private Object increaseAltitude;//上升海拔
    private Object routeMap;//路线截图
    private Object coordinatePoints;//跑步坐标集合
    private Object dataSource;//数据来源
    private Object runType;//跑步类型
    private Object bizId;//业务ID
    private Object createTime;//创建时间
    private Object updateTime;//更新时间
    private Object updateUserId;//更新人ID
    private Object isDelete;//是否删除
    /**
     * The aggregate fields from here to lastPace are Double wrappers and start as null; an
     * expression such as totalMileage / runNum unboxes both and throws NullPointerException until
     * both setters have stored a value.
     */
    private Double totalUseTime;//跑步时长
    private Double totalMileage;//跑步总公里
    /**
     * Kept as a Double although it counts runs, so a count of 3 is held and printed as 3.0, and
     * comparing it with an int goes through unboxing.
     */
    private Double runNum;//跑步次数
    private Double maxMileage;//最大公里
    private Double lastMileage;//最近一次公里数
    private Double lastUseTime;//最近一次用时
    private Double lastPace;//最近一次配速
    /**
     * The start and end times are Object like the per-run fields, so nothing here orders them or
     * checks that stime comes before etime.
     */
    private Object stime;//开始时间
    private Object etime;//结束时间

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getUseTime() {
        return useTime;
    }

    /**
     * Stores the reference it is given, null included, so a mutable argument changed later by the
     * caller also changes what getUseTime returns.
     */
    public void setUseTime(Object useTime) {
        this.useTime = useTime;
    }

    public Object getMileage() {
        return mileage;
    }

    public void setMileage(Object mileage) {
        this.mileage = mileage;
    }

    public Object getSpeed() {
        return speed;
    }

    public void setSpeed(Object speed) {
        this.speed = speed;
    }

    public Object getPace() {
        return pace;
    }

    public void setPace(Object pace) {
        this.pace = pace;
    }

    public Object getCal() {
        return cal;
    }

    public void setCal(Object cal) {
        this.cal = cal;
    }

    public Object getSteps() {
        return steps;
    }

    public void setSteps(Object steps) {
        this.steps = steps;
    }

    public Object getFrequency() {
        return frequency;
    }

    public void setFrequency(Object frequency) {
        this.frequency = frequency;
    }

    public Object getStride() {
        return stride;
    }

    public void setStride(Object stride) {
        this.stride = stride;
    }

    public Object getIncreaseAltitude() {
        return increaseAltitude;
    }

    public void setIncreaseAltitude(Object increaseAltitude) {
        this.increaseAltitude = increaseAltitude;
    }

    public Object getRouteMap() {
        return routeMap;
    }

    public void setRouteMap(Object routeMap) {
        this.routeMap = routeMap;
    }

    public Object getCoordinatePoints() {
        return coordinatePoints;
    }

    public void setCoordinatePoints(Object coordinatePoints) {
        this.coordinatePoints = coordinatePoints;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public Object getRunType() {
        return runType;
    }

    public void setRunType(Object runType) {
        this.runType = runType;
    }

    public Object getBizId() {
        return bizId;
    }

    public void setBizId(Object bizId) {
        this.bizId = bizId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns the wrapper itself, possibly null; assigning it to a primitive double unboxes it and
     * fails on null.
     */
    public Double getTotalUseTime() {
        return totalUseTime;
    }

    /**
     * Accepts null, which clears the total; a primitive double argument is boxed automatically,
     * e.g. 12.5 becomes Double 12.5.
     */
    public void setTotalUseTime(Double totalUseTime) {
        this.totalUseTime = totalUseTime;
    }

    public Double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(Double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public Double getRunNum() {
        return runNum;
    }

    public void setRunNum(Double runNum) {
        this.runNum = runNum;
    }

    public Double getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(Double maxMileage) {
        this.maxMileage = maxMileage;
    }

    public Double getLastMileage() {
        return lastMileage;
    }

    public void setLastMileage(Double lastMileage) {
        this.lastMileage = lastMileage;
    }

    public Double getLastUseTime() {
        return lastUseTime;
    }

    public void setLastUseTime(Double lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public Double getLastPace() {
        return lastPace;
    }

    public void setLastPace(Double lastPace) {
        this.lastPace = lastPace;
    }

    public Object getStime() {
        return stime;
    }

    public void setStime(Object stime) {
        this.stime = stime;
    }

    public Object getEtime() {
        return etime;
    }

    public void setEtime(Object etime) {
        this.etime = etime;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as the word null instead of
        // throwing. Only userId is wrapped in single quotes, e.g. userId='u1', while the other
        // fields print through their own toString, so a Double total of 5 shows as
        // totalMileage=5.0.
        return "StatisticsBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", useTime=" + useTime +
                ", mileage=" + mileage +
                ", speed=" + speed +
                ", pace=" + pace +
                ", cal=" + cal +
                ", steps=" + steps +
                ", frequency=" + frequency +
                ", stride=" + stride +
                ", increaseAltitude=" + increaseAltitude +
                ", routeMap=" + routeMap +
                ", coordinatePoints=" + coordinatePoints +
                ", dataSource=" + dataSource +
                ", runType=" + runType +
                ", bizId=" + bizId +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", updateUserId=" + updateUserId +
                ", isDelete=" + isDelete +
                ", totalUseTime=" + totalUseTime +
                ", totalMileage=" + totalMileage +
                ", runNum=" + runNum +
                ", maxMileage=" + maxMileage +
                ", lastMileage=" + lastMileage +
                ", lastUseTime=" + lastUseTime +
                ", lastPace=" + lastPace +
                ", stime=" + stime +
                ", etime=" + etime +
                '}';
    }
}
