/*
 * The count is kept as a string, not a number, inside DataBean.
 */
package com.welvanex.gomart.bean;

/**
 * 未读消息数
 */
public class UnReadMsgResp {

    public static class DataBean {

        private String count;

        public String getCount() {
            return count;
        }
    }
}
