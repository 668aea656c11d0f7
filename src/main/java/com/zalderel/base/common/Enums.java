/*
 * Groups related constants into nested holder classes. None of them is a Java enum, so each value
 * is a plain String or int that callers pass and compare directly, with no type checking.
 */
package com.zalderel.base.common;

public class Enums {

    public static class LogStatus {
        public static final String ALL = "All";
        public static final String DEBUG = "Debug";
        public static final String INFO = "Info";
        public static final String ERROR = "Error";
        public static final String WARN = "Warn";
    }

    public static class Method {
        public static final String POST = "POST";
        public static final String GET = "GET";
    }

    public static class Layout {
        /**
         * Distinct values 1001 to 1003, so the three states never compare equal.
         */
        public static final int LOADING = 1001;
        public static final int NORMAL = 1002;
        public static final int ERROR = 1003;
    }

    public static class Brand {
        /**
         * Both spellings are listed because String equality is case sensitive, so xiaomi does not
         * equal Xiaomi.
         */
        public static final String xiaomi = "xiaomi";
        public static final String Xiaomi = "Xiaomi";
        public static final String HUAWEI = "HUAWEI";
        public static final String Meizu = "Meizu";
        public static final String samsung = "samsung";
    }

    public static class UpdateVersionServicesType {
        public static final String UPDATE_AUTO = "auto";
        public static final String UPDATE_USER = "update_user";
    }

    public static class SelectDate {
        public static final int DAY = 1;
        public static final int SECONDS = 0;
        public static final int MONTH = 2;
    }

}
