/*
 * Models a reply whose response is a list of objects, each carrying one image address string, with
 * code and msg alongside.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/getAgentTutorialDeteil.action: the images of one tutorial.
 */
public class HelpDetailBean {

    private String code;
    private String msg;
    /**
     * A list here, unlike the single response object in HelpBean. Each element holds one imgUrl,
     * and the list stays null until set.
     */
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

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
