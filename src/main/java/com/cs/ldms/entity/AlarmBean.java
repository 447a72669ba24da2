/*
 * Holds one reply as a list of ResponseDTO rows, one per terminal, with no code or msg fields at
 * the top level. Each row carries the terminal's posNum, acName and agentName, its checkDate and
 * checkCountdown, and two amounts.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsposactivateinfo/posActivateInfoWarning: terminals whose activation check is due.
 */
public class AlarmBean {

    /**
     * Null until set; getResponse returns this same list, not a copy.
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
        private String acName;
        private String agentName;
        /**
         * checkDate and checkCountdown are stored as given text; nothing here parses or validates
         * them.
         */
        private String checkDate;
        private String checkCountdown;
        private String transAmount;
        /**
         * Unlike transAmount, which is a string, this is a primitive double, so a row whose value
         * was never set reads 0.0 rather than null and cannot be told apart from a real zero.
         */
        private double rateTransAmount;

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getAcName() {
            return acName;
        }

        public void setAcName(String acName) {
            this.acName = acName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckCountdown() {
            return checkCountdown;
        }

        public void setCheckCountdown(String checkCountdown) {
            this.checkCountdown = checkCountdown;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public double getRateTransAmount() {
            return rateTransAmount;
        }

        public void setRateTransAmount(double rateTransAmount) {
            this.rateTransAmount = rateTransAmount;
        }
    }
}
