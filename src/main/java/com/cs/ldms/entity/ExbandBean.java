/*
 * Models a two-level tree in which each top-level activity row has a name, a number and a list of
 * child rows. Each child row has its own name and number. The class holds only the list, with no
 * code or msg. Every level is a plain holder, so a missing list at either level is null rather
 * than empty.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsevent/getPmsEventList.action: activities, each with its sub-activities
 * (eventChildList). A pick is shown as "eventName(childEventName)".
 */
public class ExbandBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * This list is null or empty when an activity has no children. Code that builds a combined
         * label from a parent and a child needs a child row to exist first.
         */
        private List<EventChildListBean> eventChildList;
        private String eventName;
        private String eventNum;

        public List<EventChildListBean> getEventChildList() {
            return eventChildList;
        }

        public void setEventChildList(List<EventChildListBean> eventChildList) {
            this.eventChildList = eventChildList;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public static class EventChildListBean {

            private String childEventName;
            private String childEventNum;

            public String getChildEventName() {
                return childEventName;
            }

            public void setChildEventName(String childEventName) {
                this.childEventName = childEventName;
            }

            public String getChildEventNum() {
                return childEventNum;
            }

            public void setChildEventNum(String childEventNum) {
                this.childEventNum = childEventNum;
            }
        }
    }
}
