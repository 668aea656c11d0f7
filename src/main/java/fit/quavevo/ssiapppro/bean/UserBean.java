/*
 * Carries the signed-in user's profile and, through BaseObservable, lets a data-binding layout
 * observe part of it. Each @Bindable getter gets a generated BR id. The matching setter stores the
 * value and then calls notifyPropertyChanged with that id, which makes listening bindings read the
 * getter again. The other fields are plain properties, so a bound view would not refresh when they
 * change.
 */
package fit.quavevo.ssiapppro.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import fit.quavevo.ssiapppro.BR;

import java.io.Serializable;

/**
 * The signed-in user's profile (ucenter/app/ep/user/info). The me-tab binding reads the five
 * bindable fields; their setters notify it, so the tab refreshes when a field changes.
 */
public class UserBean extends BaseObservable implements Serializable {

    private String userId;
    private String nickName;
    private String headImage;
    private String personalSignature;
    private int majorNumber;
    private int points;
    private int accumulationPoints;
    /**
     * 0 girl, 1 boy.
     */
    private int sex;
    /**
     * Epoch milliseconds.
     */
    private long birthDate;
    /**
     * Centimetres.
     */
    private int height;
    /**
     * Kilograms.
     */
    private double weight;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // Notifies only after the field is written, so an observer that calls getNickName gets the
        // new value; the other four notifying setters keep the same order.
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
        notifyPropertyChanged(BR.headImage);
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    @Bindable
    public int getMajorNumber() {
        return majorNumber;
    }

    public void setMajorNumber(int majorNumber) {
        this.majorNumber = majorNumber;
        notifyPropertyChanged(BR.majorNumber);
    }

    @Bindable
    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }

    @Bindable
    public int getAccumulationPoints() {
        return accumulationPoints;
    }

    public void setAccumulationPoints(int accumulationPoints) {
        this.accumulationPoints = accumulationPoints;
        notifyPropertyChanged(BR.accumulationPoints);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
