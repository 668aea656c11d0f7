/*
 * Holds the news list as title, image and detail address entries.
 */
package fit.quavevo.ssiapppro.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of sys/app/information/list; data holds the news entries shown by the information floor.
 */
public class InfoBean implements Serializable {

    /**
     * Starts empty, so a missing data key still gives a list that can be looped over.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Also Serializable, which Java serialization, e.g. CommonUtils.serialize, needs for every
     * object in the list.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String informationImg;
        private String detailsUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInformationImg() {
            return informationImg;
        }

        public void setInformationImg(String informationImg) {
            this.informationImg = informationImg;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }
    }
}
