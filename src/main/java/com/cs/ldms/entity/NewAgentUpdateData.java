/*
 * Gathers everything sent when creating a sub-agent into one object: identity and business
 * details, bank details, picture references and two nested fee groups. YdPayBean holds one rate
 * string per payment channel, while SdPayBean holds wrntFee and wrntProfitRatio plus two lists,
 * feeList and preferList, each grouping parent fee rows under a proTypeKey. The caller fills the
 * fields through setters and must do any encoding or scaling first; nothing here validates,
 * converts or encodes a value. Fields that are never set, including ydPay and sdPay, stay null.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Request of pmsagentinfo/addAgent.action: a new sub-agent. crp_id_no, corporation_phone and
 * clr_merc are sent 3DES-encoded, fees as fractions ("0.6" percent becomes "0.006").
 */
public class NewAgentUpdateData {

    /**
     * id is separate from agentNum; both are strings, and neither is generated here.
     */
    private String id;
    /**
     * agent_name and corporation_name are distinct fields; the class does not require them to
     * match or to differ.
     */
    private String agent_name;
    private String tax_cert_id;
    /**
     * customertype is stored as given; no set of allowed values is checked.
     */
    private String customertype;
    private String registeredaddress;
    /**
     * startbusinessdate, normalbusinessdate, person_idstart and person_idend are plain strings, so
     * their format and the rule that a start comes before its end are left to the caller.
     */
    private String startbusinessdate;
    private String normalbusinessdate;
    private String corporation_name;
    /**
     * The getter hands back the stored text unchanged, so code reading corporation_phone gets
     * whatever form was set, encoded or not.
     */
    private String corporation_phone;
    private String person_idstart;
    private String person_idend;
    /**
     * headquartersbank, bankname and banksysnumber are set independently, so nothing keeps the
     * number consistent with the bank names.
     */
    private String headquartersbank;
    private String bankname;
    private String banksysnumber;
    private String bank_province_city;
    /**
     * fourInfoFrom is stored as given and is read by nothing in this class.
     */
    private String fourInfoFrom;
    /**
     * province_city and bank_province_city are separate values, so the agent's own region can
     * differ from its bank's.
     */
    private String province_city;
    private String agentNum;
    /**
     * Null unless setYdPay is called; the bean is stored by reference, so changes made to it after
     * setting still show through getYdPay.
     */
    private YdPayBean ydPay;
    /**
     * Follows the same null and by-reference behaviour as ydPay.
     */
    private SdPayBean sdPay;
    /**
     * The four picture fields are separate strings rather than a list, so adding another picture
     * type means adding a field with its own getter and setter.
     */
    private String idCard_f;
    private String idCard_b;
    private String bankCard_f;
    private String bankCard_b;
    /**
     * crp_id_no and clr_merc are, like corporation_phone, stored and returned without any change.
     */
    private String crp_id_no;
    private String clr_merc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getTax_cert_id() {
        return tax_cert_id;
    }

    public void setTax_cert_id(String tax_cert_id) {
        this.tax_cert_id = tax_cert_id;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getRegisteredaddress() {
        return registeredaddress;
    }

    public void setRegisteredaddress(String registeredaddress) {
        this.registeredaddress = registeredaddress;
    }

    public String getStartbusinessdate() {
        return startbusinessdate;
    }

    public void setStartbusinessdate(String startbusinessdate) {
        this.startbusinessdate = startbusinessdate;
    }

    public String getNormalbusinessdate() {
        return normalbusinessdate;
    }

    public void setNormalbusinessdate(String normalbusinessdate) {
        this.normalbusinessdate = normalbusinessdate;
    }

    public String getCorporation_name() {
        return corporation_name;
    }

    public void setCorporation_name(String corporation_name) {
        this.corporation_name = corporation_name;
    }

    public String getCorporation_phone() {
        return corporation_phone;
    }

    public void setCorporation_phone(String corporation_phone) {
        this.corporation_phone = corporation_phone;
    }

    public String getPerson_idstart() {
        return person_idstart;
    }

    public void setPerson_idstart(String person_idstart) {
        this.person_idstart = person_idstart;
    }

    public String getPerson_idend() {
        return person_idend;
    }

    public void setPerson_idend(String person_idend) {
        this.person_idend = person_idend;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getBank_province_city() {
        return bank_province_city;
    }

    public void setBank_province_city(String bank_province_city) {
        this.bank_province_city = bank_province_city;
    }

    public String getFourInfoFrom() {
        return fourInfoFrom;
    }

    public void setFourInfoFrom(String fourInfoFrom) {
        this.fourInfoFrom = fourInfoFrom;
    }

    public String getProvince_city() {
        return province_city;
    }

    public void setProvince_city(String province_city) {
        this.province_city = province_city;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public YdPayBean getYdPay() {
        return ydPay;
    }

    public void setYdPay(YdPayBean ydPay) {
        this.ydPay = ydPay;
    }

    public SdPayBean getSdPay() {
        return sdPay;
    }

    public void setSdPay(SdPayBean sdPay) {
        this.sdPay = sdPay;
    }

    public String getIdCard_f() {
        return idCard_f;
    }

    public void setIdCard_f(String idCard_f) {
        this.idCard_f = idCard_f;
    }

    public String getIdCard_b() {
        return idCard_b;
    }

    public void setIdCard_b(String idCard_b) {
        this.idCard_b = idCard_b;
    }

    public String getBankCard_f() {
        return bankCard_f;
    }

    public void setBankCard_f(String bankCard_f) {
        this.bankCard_f = bankCard_f;
    }

    public String getBankCard_b() {
        return bankCard_b;
    }

    public void setBankCard_b(String bankCard_b) {
        this.bankCard_b = bankCard_b;
    }

    public String getCrp_id_no() {
        return crp_id_no;
    }

    public void setCrp_id_no(String crp_id_no) {
        this.crp_id_no = crp_id_no;
    }

    public String getClr_merc() {
        return clr_merc;
    }

    public void setClr_merc(String clr_merc) {
        this.clr_merc = clr_merc;
    }

    /**
     * Groups card fee settings: wrntFee and wrntProfitRatio sit at group level beside two
     * per-product lists, feeList and preferList.
     */
    public static class SdPayBean {

        private String wrntFee;
        private String wrntProfitRatio;
        private List<FeeListBean> feeList;
        /**
         * Either list may be null or empty; the two are independent, so a proTypeKey can appear in
         * one, both or neither.
         */
        private List<PreferFeeListBean> preferList;

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWrntProfitRatio() {
            return wrntProfitRatio;
        }

        public void setWrntProfitRatio(String wrntProfitRatio) {
            this.wrntProfitRatio = wrntProfitRatio;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        public void setFeeList(List<FeeListBean> feeList) {
            this.feeList = feeList;
        }

        public List<PreferFeeListBean> getPreferList() {
            return preferList;
        }

        public void setPreferList(List<PreferFeeListBean> preferList) {
            this.preferList = preferList;
        }

        /**
         * One product entry keyed by proTypeKey; nothing keeps proTypeKey unique within feeList,
         * so duplicates are kept in the order given.
         */
        public static class FeeListBean {

            private String proTypeKey;
            private List<ParentFeeListBean> parentFeeList;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public List<ParentFeeListBean> getParentFeeList() {
                return parentFeeList;
            }

            public void setParentFeeList(List<ParentFeeListBean> parentFeeList) {
                this.parentFeeList = parentFeeList;
            }

            /**
             * One parent fee row for the product, tagged by eventnum. Each value is kept as the
             * exact text set, so "0.0055" and "0.00550" stay different strings even though they
             * are the same number.
             */
            public static class ParentFeeListBean {

                private String eventnum;
                private String t1debitcardfee;
                private String t1debitcardfixed;
                private String t1creditcardfee;
                /**
                 * profitratio is a string like the fees, and no range such as 0 to 1 is checked.
                 */
                private String profitratio;
                /**
                 * t0fee is stored beside the t1 fields, and no link between them is enforced.
                 */
                private String t0fee;

                public String getEventnum() {
                    return eventnum;
                }

                public void setEventnum(String eventnum) {
                    this.eventnum = eventnum;
                }

                public String getT1debitcardfee() {
                    return t1debitcardfee;
                }

                public void setT1debitcardfee(String t1debitcardfee) {
                    this.t1debitcardfee = t1debitcardfee;
                }

                public String getT1debitcardfixed() {
                    return t1debitcardfixed;
                }

                public void setT1debitcardfixed(String t1debitcardfixed) {
                    this.t1debitcardfixed = t1debitcardfixed;
                }

                public String getT1creditcardfee() {
                    return t1creditcardfee;
                }

                public void setT1creditcardfee(String t1creditcardfee) {
                    this.t1creditcardfee = t1creditcardfee;
                }

                public String getProfitratio() {
                    return profitratio;
                }

                public void setProfitratio(String profitratio) {
                    this.profitratio = profitratio;
                }

                public String getT0fee() {
                    return t0fee;
                }

                public void setT0fee(String t0fee) {
                    this.t0fee = t0fee;
                }
            }
        }

        /**
         * Shaped exactly like FeeListBean, but it declares its own nested ParentFeeListBean, so
         * the two row types are distinct classes: a FeeListBean.ParentFeeListBean cannot go into a
         * PreferFeeListBean's list without copying its fields across.
         */
        public static class PreferFeeListBean {

            private String proTypeKey;
            private List<ParentFeeListBean> parentFeeList;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public List<ParentFeeListBean> getParentFeeList() {
                return parentFeeList;
            }

            public void setParentFeeList(List<ParentFeeListBean> parentFeeList) {
                this.parentFeeList = parentFeeList;
            }

            /**
             * Field for field the same as FeeListBean.ParentFeeListBean; a change to one class
             * does not carry over to the other, so both must be edited together to keep their
             * shapes matching.
             */
            public static class ParentFeeListBean {

                private String eventnum;
                private String t1debitcardfee;
                private String t1debitcardfixed;
                private String t1creditcardfee;
                private String profitratio;
                /**
                 * Like the other fields, t0fee is unchecked text, and a null is kept as null.
                 */
                private String t0fee;

                public String getEventnum() {
                    return eventnum;
                }

                public void setEventnum(String eventnum) {
                    this.eventnum = eventnum;
                }

                public String getT1debitcardfee() {
                    return t1debitcardfee;
                }

                public void setT1debitcardfee(String t1debitcardfee) {
                    this.t1debitcardfee = t1debitcardfee;
                }

                public String getT1debitcardfixed() {
                    return t1debitcardfixed;
                }

                public void setT1debitcardfixed(String t1debitcardfixed) {
                    this.t1debitcardfixed = t1debitcardfixed;
                }

                public String getT1creditcardfee() {
                    return t1creditcardfee;
                }

                public void setT1creditcardfee(String t1creditcardfee) {
                    this.t1creditcardfee = t1creditcardfee;
                }

                public String getProfitratio() {
                    return profitratio;
                }

                public void setProfitratio(String profitratio) {
                    this.profitratio = profitratio;
                }

                public String getT0fee() {
                    return t0fee;
                }

                public void setT0fee(String t0fee) {
                    this.t0fee = t0fee;
                }
            }
        }
    }

    /**
     * One rate string per payment channel; these values are separate from SdPayBean's lists and
     * are not keyed by product or event.
     */
    public static class YdPayBean {

        private String wx_pay;
        /**
         * Spelled zfb_pay here while ManageUploadInfoBean uses zfbFee for its similarly named
         * field, so code that copies values between the two must map the names by hand.
         */
        private String zfb_pay;
        private String yun_pay;
        private String gf_pay;
        /**
         * All five channel fields are independent and may be left null; no total or default is
         * derived from them.
         */
        private String pa_pay;

        public String getWx_pay() {
            return wx_pay;
        }

        public void setWx_pay(String wx_pay) {
            this.wx_pay = wx_pay;
        }

        public String getZfb_pay() {
            return zfb_pay;
        }

        public void setZfb_pay(String zfb_pay) {
            this.zfb_pay = zfb_pay;
        }

        public String getYun_pay() {
            return yun_pay;
        }

        public void setYun_pay(String yun_pay) {
            this.yun_pay = yun_pay;
        }

        public String getGf_pay() {
            return gf_pay;
        }

        public void setGf_pay(String gf_pay) {
            this.gf_pay = gf_pay;
        }

        public String getPa_pay() {
            return pa_pay;
        }

        public void setPa_pay(String pa_pay) {
            this.pa_pay = pa_pay;
        }
    }
}
