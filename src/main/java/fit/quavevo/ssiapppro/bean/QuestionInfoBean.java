/*
 * Holds the parsed detail of one question. Its data node carries avatar, nickName, labelName,
 * createTime, the title, browseNum and the isMe flag. It starts with an empty DataBean, so getData
 * is non-null until setData is called.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of /qa/app/question/infoQuestions.
 */
public class QuestionInfoBean {

    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field keeps its Java default (null strings, 0, false) until its setter runs, so isMe()
     * reads false when the reply never sets it.
     */
    public static class DataBean {
        private String avatar;
        private String nickName;
        private String labelName;
        private String createTime;
        private String questionTitle;
        private int browseNum;
        /**
         * True when the current user asked the question.
         */
        private boolean isMe;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        /**
         * The getter is isMe() and the setter is setIsMe, so under JavaBeans naming they describe
         * different property names, me and isMe; keep both names as they are when renaming.
         */
        public boolean isMe() {
            return isMe;
        }

        public void setIsMe(boolean isMe) {
            this.isMe = isMe;
        }
    }
}
