/*
 * Holds the notice list reply: code, msg and a list of ResponseBean notices, each with a title,
 * content and a creation date.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of tsysnoticeinfo/selectlist.action: the notices.
 */
public class MessageBean {

    private String code;
    private String msg;
    /**
     * Null until setResponse is called; the list is stored by reference.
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

        private String title;
        private String content;
        /**
         * creationdate is kept as raw text and is never parsed here, so ordering notices by date
         * needs the caller to parse it.
         */
        private String creationdate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreationdate() {
            return creationdate;
        }

        public void setCreationdate(String creationdate) {
            this.creationdate = creationdate;
        }
    }
}
