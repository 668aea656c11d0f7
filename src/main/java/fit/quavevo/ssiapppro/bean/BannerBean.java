package fit.quavevo.ssiapppro.bean;

import java.io.Serializable;

/**
 * One banner page (sys/app/sysBanner/index and sys/app/sysBanner/competition).
 */
public class BannerBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
