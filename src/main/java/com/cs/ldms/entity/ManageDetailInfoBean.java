/*
 * Models the merchant detail reply: a code and one response object holding two fee lists, a
 * merchant info block, an image list and two picture slots. Unlike the other reply wrappers in
 * this package, there is no msg field beside code. Each picture slot pairs a String with a long
 * id.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsmerchantinfo/mercManagementInfo.action: a merchant's details, fees and attachments.
 */
public class ManageDetailInfoBean {

    private String code;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Fee rows per productType with five String rates. These include t0Fee and addCardFee,
         * which the PosFeeList rows of the upload request do not have.
         */
        private List<MercPosFeeListBean> mercPosFeeList;
        /**
         * This MovePayListBean is a different class from
         * ManageAgentDetailUploadBean.MovePayListBean despite the same simple name. References
         * must go through the outer class to pick the right one.
         */
        private List<MovePayListBean> movePayList;
        private MercInfoBean mercInfo;
        /**
         * Attachment rows, each with its own type fields. The two jsyhk pictures have their own
         * fields below, outside this list.
         */
        private List<ImageListBean> imageList;
        private String jsyhk_zPicture;
        /**
         * A primitive long, so it starts at 0 and cannot hold null. A reply without this id cannot
         * be told apart from an id of 0. The same holds for jsyhk_fPictureID.
         */
        private long jsyhk_zPictureID;
        private String jsyhk_fPicture;
        private long jsyhk_fPictureID;

        public List<MercPosFeeListBean> getMercPosFeeList() {
            return mercPosFeeList;
        }

        public void setMercPosFeeList(List<MercPosFeeListBean> mercPosFeeList) {
            this.mercPosFeeList = mercPosFeeList;
        }

        public List<MovePayListBean> getMovePayList() {
            return movePayList;
        }

        public void setMovePayList(List<MovePayListBean> movePayList) {
            this.movePayList = movePayList;
        }

        public MercInfoBean getMercInfo() {
            return mercInfo;
        }

        public void setMercInfo(MercInfoBean mercInfo) {
            this.mercInfo = mercInfo;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public String getJsyhk_zPicture() {
            return jsyhk_zPicture;
        }

        public void setJsyhk_zPicture(String jsyhk_zPicture) {
            this.jsyhk_zPicture = jsyhk_zPicture;
        }

        public long getJsyhk_zPictureID() {
            return jsyhk_zPictureID;
        }

        public void setJsyhk_zPictureID(long jsyhk_zPictureID) {
            this.jsyhk_zPictureID = jsyhk_zPictureID;
        }

        public String getJsyhk_fPicture() {
            return jsyhk_fPicture;
        }

        public void setJsyhk_fPicture(String jsyhk_fPicture) {
            this.jsyhk_fPicture = jsyhk_fPicture;
        }

        public long getJsyhk_fPictureID() {
            return jsyhk_fPictureID;
        }

        public void setJsyhk_fPictureID(long jsyhk_fPictureID) {
            this.jsyhk_fPictureID = jsyhk_fPictureID;
        }

        /**
         * Seven String fields. path, imgPath and base64 are separate fields, set independently,
         * and any of them stays null when not set.
         */
        public static class ImageListBean {

            private String path;
            private String typeName;
            private String mercImgType;
            private String id;
            private String mercId;
            private String imgPath;
            /**
             * base64 is held as one String, so a large image keeps its whole encoded text in
             * memory for as long as this row is referenced.
             */
            private String base64;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getMercImgType() {
                return mercImgType;
            }

            public void setMercImgType(String mercImgType) {
                this.mercImgType = mercImgType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMercId() {
                return mercId;
            }

            public void setMercId(String mercId) {
                this.mercId = mercId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getBase64() {
                return base64;
            }

            public void setBase64(String base64) {
                this.base64 = base64;
            }
        }

        /**
         * Five text fields. createTime is kept exactly as sent, so formatting or sorting by date
         * needs parsing first.
         */
        public static class MercInfoBean {

            private String mercNum;
            private String mercName;
            private String phone;
            private String createTime;
            /**
             * A String like the eventNum fields of the upload rows, so values can be compared with
             * equals without conversion.
             */
            private String eventNum;

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }
        }

        public static class MercPosFeeListBean {

            private String productType;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String t1CreditCardFee;
            /**
             * Spelled t0Fee with a capital F, giving getT0Fee and setT0Fee. InfoFeeBean instead
             * has a field t0fee with getT0fee and setT0fee.
             */
            private String t0Fee;
            private String addCardFee;

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getT1DebitCardFee() {
                return t1DebitCardFee;
            }

            public void setT1DebitCardFee(String t1DebitCardFee) {
                this.t1DebitCardFee = t1DebitCardFee;
            }

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getT1CreditCardFee() {
                return t1CreditCardFee;
            }

            public void setT1CreditCardFee(String t1CreditCardFee) {
                this.t1CreditCardFee = t1CreditCardFee;
            }

            public String getT0Fee() {
                return t0Fee;
            }

            public void setT0Fee(String t0Fee) {
                this.t0Fee = t0Fee;
            }

            public String getAddCardFee() {
                return addCardFee;
            }

            public void setAddCardFee(String addCardFee) {
                this.addCardFee = addCardFee;
            }
        }

        /**
         * Has only payType and mercT1Fee. It has no id or agent numbers, and its type differs from
         * the upload MovePayListBean, so its rows cannot be placed in that request's movePayList
         * without building new objects.
         */
        public static class MovePayListBean {

            private String payType;
            private String mercT1Fee;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getMercT1Fee() {
                return mercT1Fee;
            }

            public void setMercT1Fee(String mercT1Fee) {
                this.mercT1Fee = mercT1Fee;
            }
        }
    }
}
