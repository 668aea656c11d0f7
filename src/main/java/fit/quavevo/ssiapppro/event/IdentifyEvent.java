/*
 * Holds one identify flag, which reads false until setIdentify is called.
 */
package fit.quavevo.ssiapppro.event;

public class IdentifyEvent {

    private boolean isIdentify;

    public boolean isIdentify() {
        return isIdentify;
    }

    public void setIdentify(boolean identify) {
        isIdentify = identify;
    }

}
