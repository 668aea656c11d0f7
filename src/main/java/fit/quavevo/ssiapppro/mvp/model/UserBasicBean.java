/*
 * Holds a user's profile as a mutable bean that can be written with Java serialization. Each field
 * has a getter returning it as stored and a setter replacing it, with no validation and no
 * copying. A few fields are String, one is an int, and the rest are Object, so their runtime type
 * depends on whoever sets them. toString lists every field in declaration order.
 */
package fit.quavevo.ssiapppro.mvp.model;

import java.io.Serializable;

/**
 * Because the class implements Serializable, every non-null field value must itself be
 * serializable when an instance is written; an Object field holding any other type makes
 * ObjectOutputStream throw NotSerializableException. With no serialVersionUID declared, Java
 * derives one from the class structure, so adding, removing or retyping a field changes it and
 * older serialized instances fail to read with InvalidClassException.
 */
public class UserBasicBean implements Serializable {
    private String id;// ID
    private String nickName;//昵称
    private String realName;//真实姓名
    private String headImage;//头像
    private String phone;//手机
    /**
     * From here the fields are mostly Object, so values such as sex or height keep whatever type
     * the setter got; check the runtime type before casting or comparing them.
     */
    private Object sex;//性别
    private Object birthDate;// 出生日期
    private Object idCard;//身份证号码
    private Object height;//身高
    private Object weight;//体重
    private Object isImag;//是否大V身份
    private Object isCard;//是否实名认证
    private Object province;//所属省市
    private Object city;//所属市区
    private Object area;//所属区域
    private Object isVlog;//是否Vlog第一拍摄人
    /**
     * The only primitive field: it starts at 0 rather than null, so an unset balance and a real
     * zero look the same.
     */
    private int points;// 积分
    private Object popularityValues;// 人气值
    private String organizeId;// 公司ID
    private String organizeName;// 公司名称
    private Object creditCode;// 统一社会信用代码
    private Object organizeAbbreviation;// 公司简称
    private Object mileage;// 公里数
    private Object dicId;// 大V类型
    private Object dicName;// 大V类型
    private Object identityType;// 用户类型
    private Object clockGiveCount;// 打卡点赞数
    private Object personalRunGroupCount;// 未清空的私人跑团
    private Object personalAttentionCount;// 未清空关注人数
    private Object qrCodeString;// 三码合一字符串
    private Object clockReplyCount;// 打卡消息数
    /**
     * Stored separately from points; nothing in this class adds it to the points balance.
     */
    private Object addPoints;// 增加积分
    private Object areaName;// 区域名字
    private Object describe;//描述
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getSex() {
        return sex;
    }

    /**
     * Takes any object, including null, and stores the reference as given, so later changes to a
     * mutable argument show through this bean.
     */
    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Object birthDate) {
        this.birthDate = birthDate;
    }

    public Object getIdCard() {
        return idCard;
    }

    public void setIdCard(Object idCard) {
        this.idCard = idCard;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Object getIsImag() {
        return isImag;
    }

    public void setIsImag(Object isImag) {
        this.isImag = isImag;
    }

    public Object getIsCard() {
        return isCard;
    }

    public void setIsCard(Object isCard) {
        this.isCard = isCard;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getIsVlog() {
        return isVlog;
    }

    public void setIsVlog(Object isVlog) {
        this.isVlog = isVlog;
    }

    /**
     * Never null, unlike the Object fields, and returns 0 on a new instance.
     */
    public int getPoints() {
        return points;
    }

    /**
     * Replaces the balance outright; an increase has to be computed by the caller, e.g.
     * getPoints() + 5, and int addition wraps to a negative number past 2147483647.
     */
    public void setPoints(int points) {
        this.points = points;
    }

    public Object getPopularityValues() {
        return popularityValues;
    }

    public void setPopularityValues(Object popularityValues) {
        this.popularityValues = popularityValues;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public Object getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(Object creditCode) {
        this.creditCode = creditCode;
    }

    public Object getOrganizeAbbreviation() {
        return organizeAbbreviation;
    }

    public void setOrganizeAbbreviation(Object organizeAbbreviation) {
        this.organizeAbbreviation = organizeAbbreviation;
    }

    public Object getMileage() {
        return mileage;
    }

    /**
     * Accepts any type, so this mileage may differ in type from mileage values elsewhere; nothing
     * here converts it.
     */
    public void setMileage(Object mileage) {
        this.mileage = mileage;
    }

    public Object getDicId() {
        return dicId;
    }

    public void setDicId(Object dicId) {
        this.dicId = dicId;
    }

    public Object getDicName() {
        return dicName;
    }

    public void setDicName(Object dicName) {
        this.dicName = dicName;
    }

    public Object getIdentityType() {
        return identityType;
    }

    public void setIdentityType(Object identityType) {
        this.identityType = identityType;
    }

    public Object getClockGiveCount() {
        return clockGiveCount;
    }

    public void setClockGiveCount(Object clockGiveCount) {
        this.clockGiveCount = clockGiveCount;
    }

    public Object getPersonalRunGroupCount() {
        return personalRunGroupCount;
    }

    public void setPersonalRunGroupCount(Object personalRunGroupCount) {
        this.personalRunGroupCount = personalRunGroupCount;
    }

    public Object getPersonalAttentionCount() {
        return personalAttentionCount;
    }

    public void setPersonalAttentionCount(Object personalAttentionCount) {
        this.personalAttentionCount = personalAttentionCount;
    }

    public Object getQrCodeString() {
        return qrCodeString;
    }

    public void setQrCodeString(Object qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public Object getClockReplyCount() {
        return clockReplyCount;
    }

    public void setClockReplyCount(Object clockReplyCount) {
        this.clockReplyCount = clockReplyCount;
    }

    public Object getAddPoints() {
        return addPoints;
    }

    public void setAddPoints(Object addPoints) {
        this.addPoints = addPoints;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public Object getDescribe() {
        return describe;
    }

    public void setDescribe(Object describe) {
        this.describe = describe;
    }

    @Override
    public String toString() {
        // Only id, nickName and phone are wrapped in single quotes; realName, headImage,
        // organizeId and organizeName are Strings too but print bare. For example, an unset
        // nickName prints as nickName='null', while an unset realName prints as realName=null.
        // Concatenation turns each null into the text null instead of throwing, and points always
        // prints a number because it is an int.
        return "UserBasicBean{" +
                "id='" + id + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName=" + realName +
                ", headImage=" + headImage +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", birthDate=" + birthDate +
                ", idCard=" + idCard +
                ", height=" + height +
                ", weight=" + weight +
                ", isImag=" + isImag +
                ", isCard=" + isCard +
                ", province=" + province +
                ", city=" + city +
                ", area=" + area +
                ", isVlog=" + isVlog +
                ", points=" + points +
                ", popularityValues=" + popularityValues +
                ", organizeId=" + organizeId +
                ", organizeName=" + organizeName +
                ", creditCode=" + creditCode +
                ", organizeAbbreviation=" + organizeAbbreviation +
                ", mileage=" + mileage +
                ", dicId=" + dicId +
                ", dicName=" + dicName +
                ", identityType=" + identityType +
                ", clockGiveCount=" + clockGiveCount +
                ", personalRunGroupCount=" + personalRunGroupCount +
                ", personalAttentionCount=" + personalAttentionCount +
                ", qrCodeString=" + qrCodeString +
                ", clockReplyCount=" + clockReplyCount +
                ", addPoints=" + addPoints +
                ", areaName=" + areaName +
                ", describe=" + describe +
                '}';
    }
}
