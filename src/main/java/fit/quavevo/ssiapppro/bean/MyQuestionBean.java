/*
 * Holds the parsed reply of the two question-list calls as one paged data node whose records are
 * QuestionInfo rows, one row per question. The outer bean only wraps a PageDataBean, so paging
 * fields such as current, total and the lastCreateTime cursor are read from there, while each row
 * carries what one list item shows.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of the question lists (/qa/app/myQaAnswer/list, /qa/app/question/listQuestions).
 */
public class MyQuestionBean {

    /**
     * Starts as an empty page, so getData returns a node with an empty record list until setData
     * replaces it; passing null to setData removes that guarantee.
     */
    private PageDataBean<QuestionInfo> data = new PageDataBean<>();

    public PageDataBean<QuestionInfo> getData() {
        return data;
    }

    public void setData(PageDataBean<QuestionInfo> data) {
        this.data = data;
    }

    /**
     * One list row. createTime stays the text the reply sends and is not parsed here, and
     * browseNum stays 0 until its setter runs.
     */
    public static class QuestionInfo {
        private String questionsId;
        private String questionTitle;
        private String labelName;
        private int browseNum;
        private String createTime;
        private String nickName;
        private String avatar;

        public String getQuestionsId() {
            return questionsId;
        }

        public void setQuestionsId(String questionsId) {
            this.questionsId = questionsId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
    }
}
