package fit.quavevo.ssiapppro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of /ucenter/common/upload: the stored paths of the uploaded files.
 */
public class UploadImgBean {

    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
