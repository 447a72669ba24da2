/*
 * Models the tutorial list reply in three levels: an outer wrapper with code, msg and one response
 * object, and inside it two lists of id/title entries. The two entry classes have the same two
 * String fields but are separate types. An entry from one list therefore cannot be stored in the
 * other list without copying its fields.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsagentinfo/agentTutorial.action: tutorial categories (topList) and articles
 * (bottomList). An entry's id and title open HelpDetailActivity.
 */
public class HelpBean {

    private String code;
    private String msg;
    /**
     * A single object, not a list. It stays null until set, so a caller must check it before
     * reading topList or bottomList.
     */
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Both lists stay null until set. Whoever fills the screen must handle a null list as well as
     * an empty one.
     */
    public static class ResponseBean {

        private List<TopListBean> topList;
        private List<BottomListBean> bottomList;

        public List<TopListBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListBean> topList) {
            this.topList = topList;
        }

        public List<BottomListBean> getBottomList() {
            return bottomList;
        }

        public void setBottomList(List<BottomListBean> bottomList) {
            this.bottomList = bottomList;
        }

        /**
         * Entries of topList: an id and a title, both kept as text.
         */
        public static class TopListBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Entries of bottomList. Same fields as TopListBean, but a distinct class.
         */
        public static class BottomListBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
