/*
 * Holds a result with a code, a msg and one ResponseBean that groups several wallet entries. Seven
 * of its eight entries are objects of separate nested types, and each of those types holds the
 * same four strings: withdrawAmount, withdrawDate, withdrawFee and withdrawLimit. loanWallet alone
 * is a bare String. Every class only stores and returns what its setters get, with no checks or
 * conversion, so an entry that was never set reads as null and callers must test it before reading
 * its fields.
 */
package com.cs.ldms.entity;

public class WalletBean {

    /**
     * code and msg are stored as received; nothing here reads them or ties them to whether
     * response is set.
     */
    private String code;
    private String msg;
    /**
     * One object, not a list, and null until setResponse is called, so
     * getResponse().getInvestWallet() throws NullPointerException on an unset result.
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
     * Static nested type, so it is built as new WalletBean.ResponseBean() with no outer instance;
     * the wallet types nested one level deeper are static too.
     */
    public static class ResponseBean {

        private InvestWalletBean investWallet;
        /**
         * The field name mercFeeWallet differs from the type name MercWalletBean, and
         * profitAllWallet likewise uses AllWalletBean; the getter and setter follow the field
         * names.
         */
        private MercWalletBean mercFeeWallet;
        private AllWalletBean profitAllWallet;
        /**
         * Its getter and setter are named getAddFeeBean and setAddFeeBean, so bean introspection
         * sees a property called addFeeBean, while anything that binds by field name sees
         * addFeeWallet; renaming either side changes the name under which the value is found.
         */
        private AddFeeBean addFeeWallet;
        /**
         * The only entry with no nested type: it holds one string and has none of the four
         * withdraw values that the other entries carry.
         */
        private String loanWallet;
        private EventWalletBean eventWallet;
        private PatchWalletBean patchWallet;
        private ProfitWalletBean profitWallet;

        public InvestWalletBean getInvestWallet() {
            return investWallet;
        }

        public void setInvestWallet(InvestWalletBean investWallet) {
            this.investWallet = investWallet;
        }

        public MercWalletBean getMercFeeWallet() {
            return mercFeeWallet;
        }

        public void setMercFeeWallet(MercWalletBean mercFeeWallet) {
            this.mercFeeWallet = mercFeeWallet;
        }

        public AllWalletBean getProfitAllWallet() {
            return profitAllWallet;
        }

        public void setProfitAllWallet(AllWalletBean profitAllWallet) {
            this.profitAllWallet = profitAllWallet;
        }

        /**
         * Returns addFeeWallet; the field comment explains how the differing name affects property
         * lookup.
         */
        public AddFeeBean getAddFeeBean() {
            return addFeeWallet;
        }

        public void setAddFeeBean(AddFeeBean addFeeBean) {
            this.addFeeWallet = addFeeBean;
        }

        public String getLoanWallet() {
            return loanWallet;
        }

        public void setLoanWallet(String loanWallet) {
            this.loanWallet = loanWallet;
        }

        public EventWalletBean getEventWallet() {
            return eventWallet;
        }

        public void setEventWallet(EventWalletBean eventWallet) {
            this.eventWallet = eventWallet;
        }

        public PatchWalletBean getPatchWallet() {
            return patchWallet;
        }

        public void setPatchWallet(PatchWalletBean patchWallet) {
            this.patchWallet = patchWallet;
        }

        public ProfitWalletBean getProfitWallet() {
            return profitWallet;
        }

        public void setProfitWallet(ProfitWalletBean profitWallet) {
            this.profitWallet = profitWallet;
        }

        /**
         * Holds the four withdraw strings of the investWallet entry. No relation between them is
         * checked, so an amount above withdrawLimit, or a fee larger than the amount, is stored as
         * given.
         */
        public static class InvestWalletBean {

            /**
             * Money values are strings and must be parsed before any arithmetic; parsing with
             * BigDecimal keeps exact cents, so 100.00 minus 2.50 gives exactly 97.50.
             */
            private String withdrawAmount;
            /**
             * withdrawDate has no enforced format; comparing two dates by string order is only
             * correct when both use the same fixed-width layout.
             */
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Has the same four fields as InvestWalletBean but is a distinct type, so an instance of
         * one can't be assigned where the other is declared; moving values across means calling
         * each of the four setters.
         */
        public static class MercWalletBean {

            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Type of profitAllWallet; it matches the other wallet types field for field and is just
         * as unchecked, so any value, null included, is kept as given.
         */
        public static class AllWalletBean {

            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Type of addFeeWallet, reached through getAddFeeBean; it holds the same four unchecked
         * strings as the other wallet types.
         */
        public static class AddFeeBean {

            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Type of eventWallet; a separate class with the same four strings, and since the wallet
         * types share no supertype other than Object, code that handles them all must be written
         * for each type.
         */
        public static class EventWalletBean {

            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Type of patchWallet; the same four strings, stored without checks.
         */
        public static class PatchWalletBean {

            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }

        /**
         * Type of profitWallet, separate from the AllWalletBean used by profitAllWallet, though
         * both hold the same four strings.
         */
        public static class ProfitWalletBean {

            /**
             * As in the other wallet types, an unset field reads as null rather than "0", so
             * display or arithmetic code has to handle null first.
             */
            private String withdrawAmount;
            private String withdrawDate;
            private String withdrawFee;
            private String withdrawLimit;

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }
    }
}
