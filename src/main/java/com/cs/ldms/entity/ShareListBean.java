/*
 * Wraps the promotion-image reply: code and msg describe the call, and response holds one entry
 * per image, each a name and an address string. The getters return the stored references as they
 * are, so an absent list stays null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsdrumbeatingimage/getDrumbeatingImage.action: the promotion images.
 */
public class ShareListBean {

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

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String imgName;
        /**
         * Kept as a plain String; nothing here checks that it is a valid address.
         */
        private String imgUrl;

        public String getImgName() {
            return imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
