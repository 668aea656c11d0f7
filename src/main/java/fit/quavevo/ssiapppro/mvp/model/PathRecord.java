/*
 * Stores one run's route and totals as a Serializable bean: start and end points, the route as a
 * list of point lists, nested lists of location details, and distance, time and speed figures. The
 * two nested lists are held as given and start null, so they must be set through their setters
 * before the add methods are used. Nothing here computes or checks a value, so the totals are
 * whatever the caller stores. Serializing a record also needs the LatLngBean, AMapLocationBean and
 * list objects inside it to be serializable.
 */
package fit.quavevo.ssiapppro.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 此类用于单次记录中纪录每次跑步的路径信息。
 *
 */
public class PathRecord implements Serializable {

    /**
     * 路径起点。
     */
    private LatLngBean mStartPoint;

    /**
     * 路径终点。
     */
    private LatLngBean mEndPoint;

    /**
     * 路径点集合的集合。
     */
    private List<List<LatLngBean>> mPathLinePointLists;

    /**
     * 路径点对应的时间信息以及速度等信息的集合。
     */
    private List<List<AMapLocationBean>> mPathLineInformationLists;

    /**
     * 跑步距离（公里）。
     */
    private Double mDistance;

    /**
     * 运动时间。
     */
    private Long mSportSeconds;

    /**
     * 开始跑步的时间。
     */
    private Long mStartTime;

    /**
     * 停止跑步的时间。
     */
    private Long mEndTime;

    /**
     * 速度。
     */
    private Double mSpeed;

    /**
     * mDistribution and mDateTag carry no unit or format rule here, and each is null until set.
     */
    private Double mDistribution;

    private String mDateTag;

    public LatLngBean getStartPoint() {
        return mStartPoint;
    }

    public void setStartPoint(LatLngBean startPoint) {
        mStartPoint = startPoint;
    }

    public LatLngBean getEndPoint() {
        return mEndPoint;
    }

    public void setEndPoint(LatLngBean endPoint) {
        mEndPoint = endPoint;
    }



    /**
     * Appends one point list as a new inner list; mPathLinePointLists starts null, so without an
     * earlier setPathLinePointLists call this throws NullPointerException.
     */
    public void addPathLinePointLists(List<LatLngBean> pathLinePointList) {
        mPathLinePointLists.add(pathLinePointList);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record.
     */
    public List<List<LatLngBean>> getPathLinePointLists() {
        return mPathLinePointLists;
    }

    public void setPathLinePointLists(List<List<LatLngBean>> pathLinePointLists) {
        mPathLinePointLists = pathLinePointLists;
    }

    /**
     * The same rule as addPathLinePointLists applies, and nothing keeps this list's length equal
     * to that of the point lists.
     */
    public void addPathLineInformationLists(List<AMapLocationBean> pathLineInformationList) {
        mPathLineInformationLists.add(pathLineInformationList);
    }

    public List<List<AMapLocationBean>> getPathLineInformationLists() {
        return mPathLineInformationLists;
    }

    public void setPathLineInformationLists(List<List<AMapLocationBean>> pathLineInformationLists) {
        mPathLineInformationLists = pathLineInformationLists;
    }

    public Double getDistance() {
        return mDistance;
    }

    public void setDistance(Double distance) {
        mDistance = distance;
    }

    public Long getSportSeconds() {
        return mSportSeconds;
    }

    public void setSportSeconds(Long sportSeconds) {
        mSportSeconds = sportSeconds;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Long startTime) {
        mStartTime = startTime;
    }

    public Long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(Long endTime) {
        mEndTime = endTime;
    }

    public Double getSpeed() {
        return mSpeed;
    }

    public void setSpeed(Double speed) {
        mSpeed = speed;
    }

    public Double getDistribution() {
        return mDistribution;
    }

    public void setDistribution(Double distribution) {
        mDistribution = distribution;
    }
    public String getDateTag() {
        return mDateTag;
    }

    public void setDateTag(String dateTag) {
        mDateTag = dateTag;
    }

    @Override
    public String toString() {
        // Nested lists print through their own toString, so a long track makes a long string.
        return "PathRecord{" +
                "mStartPoint=" + mStartPoint +
                ", mEndPoint=" + mEndPoint +
                ", mPathLinePointLists=" + mPathLinePointLists +
                ", mPathLineInformationLists=" + mPathLineInformationLists +
                ", mDistance=" + mDistance +
                ", mSportSeconds=" + mSportSeconds +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mSpeed=" + mSpeed +
                ", mDistribution=" + mDistribution +
                ", mDateTag='" + mDateTag + '\'' +
                '}';
    }
}
