/*
 * Models the banner reply: code, msg and a list of image entries. Each entry has an image value, a
 * type, a target address and a name, all as Strings.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of appiconimage/getAppIconList.action. The home banner shows a ResponseBean made by hand
 * (appType "local" carries a drawable id in imageUrl), then the reply's images.
 */
public class MainImageBean {

    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * Every entry, whether it comes from the reply or is built by hand, starts with all four
     * fields null. An entry built by hand carries only what its builder sets.
     */
    public static class ResponseBean {

        private String imageUrl;
        /**
         * Because imageUrl is a String, a drawable id stored in it must be turned back into an int
         * before it can serve as a resource id.
         */
        private String appType;
        private String goalUrl;
        private String imageName;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getGoalUrl() {
            return goalUrl;
        }

        public void setGoalUrl(String goalUrl) {
            this.goalUrl = goalUrl;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }
    }
}
