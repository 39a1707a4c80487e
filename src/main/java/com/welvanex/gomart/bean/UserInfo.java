/*
 * The reply's data sits in a nested DataBean of four strings, each read-only through a getter.
 */
package com.welvanex.gomart.bean;

/**
 * 用户信息：用户名、客服电话和营业执照（法律条款页显示）
 */
public class UserInfo {

    /**
     * Stays null until filled from a reply, so a caller must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String tel;
        private String license;
        private String rul;

        public String getUsername() {
            return username;
        }

        public String getTel() {
            return tel;
        }

        public String getLicense() {
            return license;
        }

        public String getRul() {
            return rul;
        }
    }
}
