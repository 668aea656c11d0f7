package fit.quavevo.ssiapppro.event;

/**
 * Carries an answer id or a question id, and a position; pos reads 0 until set.
 */
public class DeleteEvent {

    private String answerId;

    private String questionsId;

    private int pos;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionsId() {
        return questionsId;
    }

    public void setQuestionsId(String questionsId) {
        this.questionsId = questionsId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
