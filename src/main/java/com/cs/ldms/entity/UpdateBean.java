/*
 * Wraps the version-check reply two levels deep: response holds an app object, which holds the
 * version details. Reaching the flag means going through getResponse() and then getApp(), and
 * either can be null when absent, so both need a check.
 */
package com.cs.ldms.entity;

/**
 * Reply of the app version check. flag "0" lets the user skip the update.
 */
public class UpdateBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean {

            /**
             * The only int field; when it is never set it is 0, not null, so comparing it with the
             * installed version code treats a missing value as older than any real version above
             * 0.
             */
            private int versionCode;
            private String versionName;
            private String content;
            /**
             * Held as a plain String, with no check that it points anywhere.
             */
            private String url;
            /**
             * A String, not a boolean, so a test must compare text; for example "0".equals(flag)
             * also gives false when flag is null.
             */
            private String flag;

            public int getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
