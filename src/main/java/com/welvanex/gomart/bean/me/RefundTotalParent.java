/*
 * Pairs two RefundTotal snapshots, last_week and this_week; either stays null until its setter is
 * called.
 */
package com.welvanex.gomart.bean.me;

/**
 * 顶层
 */
public class RefundTotalParent {

    private RefundTotal last_week;
    private RefundTotal this_week;


    public RefundTotal getLast_week() {
        return last_week;
    }

    public RefundTotal getThis_week() {
        return this_week;
    }

    public void setLast_week(RefundTotal last_week) {
        this.last_week = last_week;
    }

    public void setThis_week(RefundTotal this_week) {
        this.this_week = this_week;
    }
}
