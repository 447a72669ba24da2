/*
 * Wraps a list of ResponseDTO rows, one per terminal, each holding the terminal number, acType,
 * model, event name and creation date as text. The list and every field stay null until set, and
 * getResponse returns the held list itself.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposactivateinfo/posActivateInfoDetailsList: the not / falsely activated terminals of one agent.
 */
public class ActiveDetailBeans {

    /**
     * Not interchangeable with ActiveDetailBean, whose similar name hides a different shape with
     * nested profit lists.
     */
    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String posNum;
        /**
         * acType is stored verbatim with no fixed set of values, so callers must cope with any
         * string.
         */
        private String acType;
        private String createDate;
        private String posModel;
        private String eventName;

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getAcType() {
            return acType;
        }

        public void setAcType(String acType) {
            this.acType = acType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }
    }
}
