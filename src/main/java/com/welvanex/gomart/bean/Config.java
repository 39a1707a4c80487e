/*
 * Serializable settings holder with three String fields and matching getters and setters; it does
 * no parsing or checking, so any field not yet set is null.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;

public class Config implements Serializable {
    /**
     *               字段说明
     * user_tel	    客服电话显示
     * license	    营业执照编号
     * rul	        营业执照链接
     */
    private String user_tel;
    private String license;
    private String rul;

    public String getLicense() {
        return license;
    }

    public String getRul() {
        return rul;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setRul(String rul) {
        this.rul = rul;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }
}
