/*
 * Holds the three authentication flags returned for the current user.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of /qa/app/question/isAuthentication.
 */
public class IdentifyBean {

    /**
     * Starts as an empty DataBean, so with no data key all three flags read false instead of
     * getData() returning null.
     */
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is named isX, so a reader that maps by field name expects keys like
     * isMajorAuthentication.
     */
    public static class DataBean {
        private boolean isMajorAuthentication;
        private boolean isIdentityAuthentication;
        private boolean isOrganizeAuthentication;

        public boolean isMajorAuthentication() {
            return isMajorAuthentication;
        }

        /**
         * Named after the field, setIsX, not after the getter isX, so a property tool pairing
         * getters and setters will not match the two.
         */
        public void setIsMajorAuthentication(boolean majorAuthentication) {
            isMajorAuthentication = majorAuthentication;
        }

        public boolean isIdentityAuthentication() {
            return isIdentityAuthentication;
        }

        public void setIsIdentityAuthentication(boolean identityAuthentication) {
            isIdentityAuthentication = identityAuthentication;
        }

        public boolean isOrganizeAuthentication() {
            return isOrganizeAuthentication;
        }

        public void setIsOrganizeAuthentication(boolean organizeAuthentication) {
            isOrganizeAuthentication = organizeAuthentication;
        }
    }
}
