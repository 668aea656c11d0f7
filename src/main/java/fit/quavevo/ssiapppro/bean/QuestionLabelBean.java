package fit.quavevo.ssiapppro.bean;

import java.io.Serializable;

/**
 * A question category; it is passed to each question tab in its arguments.
 */
public class QuestionLabelBean implements Serializable {

    private String labelId;
    private String labelName;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
