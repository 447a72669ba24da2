/*
 * Wraps the merchant achievement reply in a code plus a ResponseDTO, which holds three summary
 * counts and a list of per-merchant rows. Unlike the other reply types here it has no msg field.
 * Counts and amounts are all strings, so sorting or totalling rows needs parsing first, and a list
 * that was never set comes back as null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of performanceOverview/mercAchievement.action: the direct merchants' figures.
 */
public class MercGradeBean {

    private String code;
    private ResponseDTO response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    /**
     * Summary counts for the reply; todayAddMercCount and todayActivateCount are independent
     * strings and are not derived from mercAchievementList.
     */
    public static class ResponseDTO {

        private String todayAddMercCount;
        private String todayActivateCount;
        private String mercCount;
        /**
         * Null if never set; the setter stores the given list by reference.
         */
        private List<MercAchievementListDTO> mercAchievementList;

        public String getTodayAddMercCount() {
            return todayAddMercCount;
        }

        public void setTodayAddMercCount(String todayAddMercCount) {
            this.todayAddMercCount = todayAddMercCount;
        }

        public String getTodayActivateCount() {
            return todayActivateCount;
        }

        public void setTodayActivateCount(String todayActivateCount) {
            this.todayActivateCount = todayActivateCount;
        }

        public String getMercCount() {
            return mercCount;
        }

        public void setMercCount(String mercCount) {
            this.mercCount = mercCount;
        }

        public List<MercAchievementListDTO> getMercAchievementList() {
            return mercAchievementList;
        }

        public void setMercAchievementList(List<MercAchievementListDTO> mercAchievementList) {
            this.mercAchievementList = mercAchievementList;
        }

        /**
         * One merchant's row: transSum and devoteProfit are amounts held as text, so comparing
         * them as strings would place "100" before "20".
         */
        public static class MercAchievementListDTO {

            private String mercName;
            private String transSum;
            private String devoteProfit;

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getTransSum() {
                return transSum;
            }

            public void setTransSum(String transSum) {
                this.transSum = transSum;
            }

            public String getDevoteProfit() {
                return devoteProfit;
            }

            public void setDevoteProfit(String devoteProfit) {
                this.devoteProfit = devoteProfit;
            }
        }
    }
}
