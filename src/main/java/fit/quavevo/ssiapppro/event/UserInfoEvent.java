/*
 * Mutable holder for profile values, with one plain getter and setter per field and no checks,
 * conversion or copying.
 */
package fit.quavevo.ssiapppro.event;

/**
 * Carries one changed profile field with a change_*_suc result; only the field of that tag is
 * set.
 */
public class UserInfoEvent {

    /**
     * Fields left unset keep Java defaults, null for the strings and 0 for the numbers, so a zero
     * sex or height cannot be told from an unset one by this object alone.
     */
    private String nick;
    private String sign;
    private int sex;
    private long birth;
    private int height;
    private double weight;
    /**
     * headUrl is stored as given; no URL check happens here.
     */
    private String headUrl;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
