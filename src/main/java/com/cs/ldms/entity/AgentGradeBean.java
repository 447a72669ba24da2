/*
 * Holds a code and one ResponseDTO. The ResponseDTO carries four summary figures and
 * agentAchievementList, a list of AgentAchievementListDTO rows, one per agent. All figures are
 * Strings that stay null until set, and the getters return what was stored, so this code never
 * reconciles the summary with the rows.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of performanceOverview/agentAchievement: the month's figures and one row per direct agent.
 */
public class AgentGradeBean {

    private String code;
    /**
     * Unlike several other reply beans here, this one has no msg field and holds only code and
     * response.
     */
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

    public static class ResponseDTO {

        private String todayAddMercCount;
        private String todayActivateCount;
        private String agentCount;
        /**
         * agentTransSum is stored as given, not summed from the rows' transSum, so the two can
         * differ: rows of "100" and "50" beside an agentTransSum of "120" are kept unchanged.
         */
        private String agentTransSum;
        /**
         * Null until set, so iterate only after a null check; getAgentAchievementList returns the
         * held list itself.
         */
        private List<AgentAchievementListDTO> agentAchievementList;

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

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getAgentTransSum() {
            return agentTransSum;
        }

        public void setAgentTransSum(String agentTransSum) {
            this.agentTransSum = agentTransSum;
        }

        public List<AgentAchievementListDTO> getAgentAchievementList() {
            return agentAchievementList;
        }

        public void setAgentAchievementList(List<AgentAchievementListDTO> agentAchievementList) {
            this.agentAchievementList = agentAchievementList;
        }

        public static class AgentAchievementListDTO {

            private String agentNum;
            private String agentName;
            /**
             * agentPhone is kept as text, so leading zeros and separators survive exactly as set.
             */
            private String agentPhone;
            /**
             * transSum, activateCount and profitSum are text, so ranking agents by them needs
             * parsing; in string order "90" comes after "100".
             */
            private String transSum;
            private String activateCount;
            private String profitSum;

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getTransSum() {
                return transSum;
            }

            public void setTransSum(String transSum) {
                this.transSum = transSum;
            }

            public String getActivateCount() {
                return activateCount;
            }

            public void setActivateCount(String activateCount) {
                this.activateCount = activateCount;
            }

            public String getProfitSum() {
                return profitSum;
            }

            public void setProfitSum(String profitSum) {
                this.profitSum = profitSum;
            }
        }
    }
}
