/*
 * Holds two nullable Boolean flags, sendFlag and isUserExist; each reads null until set, so
 * unboxing an unset one throws NullPointerException.
 */
package fit.quavevo.ssiapppro.mvp.model;

public class RegisterBean {

    private Boolean sendFlag;

    private Boolean isUserExist;

    public Boolean getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(Boolean sendFlag) {
        this.sendFlag = sendFlag;
    }

    public Boolean getUserExist() {
        return isUserExist;
    }

    public void setUserExist(Boolean userExist) {
        isUserExist = userExist;
    }
}
