/*
 * Holds the update-check response. data carries the newest version number and name, the release
 * notes, the apk address and the two settings that decide whether the update is forced.
 */
package fit.quavevo.ssiapppro.bean;

/**
 * Body of /sys/app/sysVersion/checkVersion.
 */
public class AppUpdateInfoBean {

    /**
     * Starts as null, so a response without data leaves getData() null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * If a name-based reader such as JSONUtil or Gson fills it, the field names are the JSON keys;
     * a missing int key leaves 0.
     */
    public static class DataBean {
        private int versionCode;
        /**
         * 1 forces the update.
         */
        private int isForce;
        /**
         * Installed versions below this one must update.
         */
        private int miniVersionCode;
        /**
         * Text for display, apart from the numeric versionCode.
         */
        private String version;
        private String note;
        /**
         * Apk download address.
         */
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public int getMiniVersionCode() {
            return miniVersionCode;
        }

        public void setMiniVersionCode(int miniVersionCode) {
            this.miniVersionCode = miniVersionCode;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
