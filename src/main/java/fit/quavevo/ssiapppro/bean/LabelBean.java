/*
 * Holds the full list of question labels.
 */
package fit.quavevo.ssiapppro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of /qa/app/question/label/listAll.
 */
public class LabelBean {

    /**
     * Starts empty, so a missing data key gives an empty list rather than null.
     */
    private List<QuestionLabelBean> data = new ArrayList<>();

    public List<QuestionLabelBean> getData() {
        return data;
    }

    public void setData(List<QuestionLabelBean> data) {
        this.data = data;
    }
}
