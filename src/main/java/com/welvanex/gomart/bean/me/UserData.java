/*
 * Holds one user's personal data figures: avg_hour, comment, error count and error rate, the real
 * names and the username. Every field is a String, counts and rate included, and the accessors
 * store and return them untouched, so any formatting or numeric parsing falls to the reader.
 */
package com.welvanex.gomart.bean.me;

/**
 * 我的 -> 个人数据信息
 */
public class UserData {
    /**
     * avg_hour is kept as text; no unit or format is enforced here.
     */
    private String avg_hour;
    private String comment;
    /**
     * 错误次数
     */
    private String error_count;
    /**
     * 失误率
     */
    private String error_lv;
    /**
     * 司机真实姓名
     */
    private String real_name;

    /**
     * real_name_en sits beside real_name, and neither is filled from the other.
     */
    private String real_name_en;
    /**
     * 司机用户名
     */
    private String username;


    public String getAvg_hour() {
        return avg_hour;
    }

    public String getComment() {
        return comment;
    }

    public String getError_count() {
        return error_count;
    }

    public String getError_lv() {
        return error_lv;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReal_name_en() {
        return real_name_en;
    }

    public String getUsername() {
        return username;
    }

    public void setAvg_hour(String avg_hour) {
        this.avg_hour = avg_hour;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setError_count(String error_count) {
        this.error_count = error_count;
    }

    public void setError_lv(String error_lv) {
        this.error_lv = error_lv;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReal_name_en(String real_name_en) {
        this.real_name_en = real_name_en;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
