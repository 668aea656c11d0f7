/*
 * Holds one page of point records, each with an action, a time and a detail text.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of /point/fit/point/record/list.
 */
public class IntegralListBean {

    /**
     * Starts as an empty page, so getData() is not null when the response lacks data.
     */
    private PageDataBean<IntegralInfo> data = new PageDataBean<>();

    public PageDataBean<IntegralInfo> getData() {
        return data;
    }

    public void setData(PageDataBean<IntegralInfo> data) {
        this.data = data;
    }

    /**
     * A record of one point change; createTime can be passed straight to
     * DateUtils.millisecondToDate.
     */
    public static class IntegralInfo {
        private String userAction;
        /**
         * Epoch milliseconds.
         */
        private long createTime;
        private String pointDetail;

        public String getUserAction() {
            return userAction;
        }

        public void setUserAction(String userAction) {
            this.userAction = userAction;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getPointDetail() {
            return pointDetail;
        }

        public void setPointDetail(String pointDetail) {
            this.pointDetail = pointDetail;
        }
    }
}
