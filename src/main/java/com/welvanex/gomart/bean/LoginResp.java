/*
 * No fields of its own; the reply's data goes into the nested DataBean, whose three strings have
 * getters only.
 */
package com.welvanex.gomart.bean;

/**
 * 登录返回：token、司机 id 和姓名
 */
public class LoginResp {

    public static class DataBean {

        private String token;
        private String duser_id;
        private String real_name;

        public String getToken() {
            return token;
        }

        public String getDuser_id() {
            return duser_id;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
