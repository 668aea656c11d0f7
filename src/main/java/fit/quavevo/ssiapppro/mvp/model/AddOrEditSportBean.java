/*
 * Holds one sport record's values as plain fields with getters, setters and a toString, and has no
 * checks or logic of its own. The Double and Object fields start as null until set. The three int
 * fields, useTime, dataSource and runType, start at 0, so a 0 there cannot be told apart from a
 * value that was never set.
 */
package fit.quavevo.ssiapppro.mvp.model;

public class AddOrEditSportBean{

    private String id;            //String    运动 Id
    private String userId;          //String    用户 Id
    /**
     * This is a primitive int, so it reads 0 until set and can never be null, unlike the Double
     * metrics below.
     */
    private int useTime;

    /**
     * A null Double here means not set, and unboxing a null into a double, as arithmetic does,
     * throws NullPointerException.
     */
    private Double mileage;

    private Double speed;

    private Double pace;

    private Double cal;

    /**
     * Steps are held as a Double too, so a count of 1200 prints as 1200.0 in toString.
     */
    private Double steps;

    private Double frequency;

    private Double stride;

    private Double increaseAltitude;

    /**
     * Typed as Object, so any value can be stored here with no structure enforced; toString shows
     * it through its own toString.
     */
    private Object routeMap;

    private Object coordinatePoints;

    private Double kilometerSpeed;

    /**
     * This is a plain int like runType, so both default to 0.
     */
    private int dataSource;

    private int runType;

    private String bizId;

    /**
     * The time is kept as a Double, not a long, so toString prints large values in exponent form:
     * 1700000000000.0 shows as 1.7E12.
     */
    private Double createTime;

    private Double updateTime;

    private Object updateUserId;

    /**
     * This is an Object, not a Boolean, so callers must check the actual type before treating it
     * as a flag.
     */
    private Object isDelete;

    /**
     * etime and stime are Doubles like createTime, and they print the same way.
     */
    private Double etime;

    private Double stime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getPace() {
        return pace;
    }

    public void setPace(Double pace) {
        this.pace = pace;
    }

    public Double getCal() {
        return cal;
    }

    public void setCal(Double cal) {
        this.cal = cal;
    }

    public Double getSteps() {
        return steps;
    }

    public void setSteps(Double steps) {
        this.steps = steps;
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }

    public Double getStride() {
        return stride;
    }

    public void setStride(Double stride) {
        this.stride = stride;
    }

    public Double getIncreaseAltitude() {
        return increaseAltitude;
    }

    public void setIncreaseAltitude(Double increaseAltitude) {
        this.increaseAltitude = increaseAltitude;
    }

    public Object getRouteMap() {
        return routeMap;
    }

    public void setRouteMap(Object routeMap) {
        this.routeMap = routeMap;
    }

    public Object  getCoordinatePoints() {
        return coordinatePoints;
    }

    public void setCoordinatePoints(Object coordinatePoints) {
        this.coordinatePoints = coordinatePoints;
    }

    public Double getKilometerSpeed() {
        return kilometerSpeed;
    }

    public void setKilometerSpeed(Double kilometerSpeed) {
        this.kilometerSpeed = kilometerSpeed;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getRunType() {
        return runType;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public Double getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Double createTime) {
        this.createTime = createTime;
    }

    public Double getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Double updateTime) {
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

    public Double getEtime() {
        return etime;
    }

    public void setEtime(Double etime) {
        this.etime = etime;
    }

    public Double getStime() {
        return stime;
    }

    public void setStime(Double stime) {
        this.stime = stime;
    }

    @Override
    public String toString() {
        // id, userId and bizId are wrapped in single quotes, so an unset one prints as 'null'; the
        // other fields print bare, with null Doubles and Objects shown as null.
        return "AddOrEditSportBean{" +
                "id='" + id + '\'' +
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
                ", kilometerSpeed=" + kilometerSpeed +
                ", dataSource=" + dataSource +
                ", runType=" + runType +
                ", bizId='" + bizId + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", updateUserId=" + updateUserId +
                ", isDelete=" + isDelete +
                ", etime=" + etime +
                ", stime=" + stime +
                '}';
    }


}
