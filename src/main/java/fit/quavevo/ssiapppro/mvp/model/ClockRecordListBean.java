package fit.quavevo.ssiapppro.mvp.model;

/**
 * Has no fields or methods, so it adds nothing beyond Object.
 */
public class ClockRecordListBean {
}
