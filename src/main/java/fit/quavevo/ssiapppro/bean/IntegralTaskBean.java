/*
 * Holds one page of point tasks, each with a name, a description, a reward and a button label.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of /duty/fit/duty/item/list.
 */
public class IntegralTaskBean {

    /**
     * Starts as an empty page, so getData() is not null when the response lacks data.
     */
    private PageDataBean<IntegralTaskInfo> data = new PageDataBean<>();

    public PageDataBean<IntegralTaskInfo> getData() {
        return data;
    }

    public void setData(PageDataBean<IntegralTaskInfo> data) {
        this.data = data;
    }

    public static class IntegralTaskInfo {
        private String taskName;
        private String taskDescription;
        /**
         * Kept as text: a numeric JSON value still fits, since JSONUtil turns numbers into strings
         * for String fields.
         */
        private String rewardCount;
        /**
         * The button caption comes from the server, not from local resources.
         */
        private String taskButtonName;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDescription() {
            return taskDescription;
        }

        public void setTaskDescription(String taskDescription) {
            this.taskDescription = taskDescription;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(String rewardCount) {
            this.rewardCount = rewardCount;
        }

        public String getTaskButtonName() {
            return taskButtonName;
        }

        public void setTaskButtonName(String taskButtonName) {
            this.taskButtonName = taskButtonName;
        }
    }
}
