/*
 * Wraps one nullable Boolean flag; null means it was never set, which differs from false, and
 * toString prints it.
 */
package fit.quavevo.ssiapppro.mvp.model;

public class IsClockRecordBean  {

    private Boolean isClockRecord;

    public Boolean getClockRecord() {
        return isClockRecord;
    }

    public void setClockRecord(Boolean clockRecord) {
        isClockRecord = clockRecord;
    }

    @Override
    public String toString() {
        return "IsClockRecordBean{" +
                "isClockRecord=" + isClockRecord +
                '}';
    }
}
