/*
 * Carries the three filter lists of the promotion-image screen inside one response object:
 * subjects, materiels and colours, each entry a key paired with a text. Unlike its sibling replies
 * it has code but no msg field. Subject and materiel entries share one shape spelled valye, while
 * colour entries use value, so code that handles all three kinds must call a different getter per
 * kind.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of pmsdrumbeatingimage/getScreenList.action: the filters of the promotion images. Subject and
 * materiel entries name their text valye, colour entries value.
 */
public class ShareSelectBean {

    private String code;
    /**
     * A single object, not a list; when it is null, none of the three filter lists can be reached.
     */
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

        private List<SubjectBean> subject;
        private List<MaterielBean> materiel;
        private List<ColorBean> color;

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public List<MaterielBean> getMateriel() {
            return materiel;
        }

        public void setMateriel(List<MaterielBean> materiel) {
            this.materiel = materiel;
        }

        public List<ColorBean> getColor() {
            return color;
        }

        public void setColor(List<ColorBean> color) {
            this.color = color;
        }

        public static class ColorBean {

            /**
             * Plays the part valye plays in SubjectBean and MaterielBean, so code reading colours
             * must call getValue, not getValye.
             */
            private String value;
            private String key;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        public static class SubjectBean {

            private String valye;
            private String key;

            public String getValye() {
                return valye;
            }

            public void setValye(String valye) {
                this.valye = valye;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * Has the same fields as SubjectBean but is a separate type, so a list of one cannot be
         * passed where a list of the other is expected.
         */
        public static class MaterielBean {

            private String valye;
            private String key;

            public String getValye() {
                return valye;
            }

            public void setValye(String valye) {
                this.valye = valye;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
