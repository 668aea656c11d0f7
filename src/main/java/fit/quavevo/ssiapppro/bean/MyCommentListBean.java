/*
 * Holds one page of answers. Each entry has the answer and question ids, the content, the reply
 * time, the author's name, avatar, certification and organisation, an own-answer flag, and in some
 * lists the question that was answered.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of the answer lists (/qa/app/myQaAnswer/listComment, /qa/app/answer/listComment).
 */
public class MyCommentListBean {

    /**
     * Starts as an empty page, so getData() is not null when the response lacks data.
     */
    private PageDataBean<CommentInfo> data = new PageDataBean<>();

    public PageDataBean<CommentInfo> getData() {
        return data;
    }

    public void setData(PageDataBean<CommentInfo> data) {
        this.data = data;
    }

    /**
     * Unlike IntegralInfo, this class is not Serializable, and neither is the page holding it.
     */
    public static class CommentInfo {
        /**
         * Both ids are kept as text, so numeric ids from the server are also accepted by
         * JSONUtil's string conversion.
         */
        private String answerId;
        private String questionsId;
        private String content;
        /**
         * A time string in the server's format, not milliseconds; DateFormatUtils.str2Long can
         * read it given the matching pattern and returns 0 when the pattern does not match.
         */
        private String recoveryTime;
        private String nickName;
        private String avatar;
        private String majorName;
        private String organizeName;
        /**
         * True on the current user's own answers.
         */
        private boolean isMe;
        /**
         * The answered question (my replies list only).
         */
        private MyQuestionBean.QuestionInfo questionsInfo;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRecoveryTime() {
            return recoveryTime;
        }

        public void setRecoveryTime(String recoveryTime) {
            this.recoveryTime = recoveryTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        /**
         * Defaults to false when the key is missing, so answers count as someone else's unless the
         * server says otherwise.
         */
        public boolean isMe() {
            return isMe;
        }

        /**
         * Named after the field, setIsMe, not after the getter isMe.
         */
        public void setIsMe(boolean isMe) {
            this.isMe = isMe;
        }

        /**
         * Null in lists that do not send the question.
         */
        public MyQuestionBean.QuestionInfo getQuestionsInfo() {
            return questionsInfo;
        }

        public void setQuestionsInfo(MyQuestionBean.QuestionInfo questionsInfo) {
            this.questionsInfo = questionsInfo;
        }
    }
}
