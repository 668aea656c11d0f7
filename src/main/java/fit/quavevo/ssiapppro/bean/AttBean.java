package fit.quavevo.ssiapppro.bean;

import java.io.Serializable;

/**
 * One certification of the user (ucenter/appUser/major/listMajorUser).
 */
public class AttBean implements Serializable {

    private String majorName;

    public String getMajorName() {
        return majorName;
    }
}
