package fit.quavevo.ssiapppro.event;

/**
 * Carries an answer id and a position; pos reads 0 until set.
 */
public class DeleteEvent {

    private String answerId;

    private int pos;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
