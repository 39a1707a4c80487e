/*
 * The outer class has no fields; each slot is a ListBean whose is_full UpdateTimeAdapter checks.
 */
package com.welvanex.gomart.bean;

/**
 * 可改的配送时间段
 */
public class UpdateTimeResp {

    /**
     * 一个时间段，is_full 为 1 时已满不能选
     */
    public static class ListBean {

        private String time;
        private int is_full;

        public String getTime() {
            return time;
        }

        public int getIs_full() {
            return is_full;
        }
    }
}
