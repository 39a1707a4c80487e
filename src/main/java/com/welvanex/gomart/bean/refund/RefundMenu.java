/*
 * Describes one refund menu entry: an int status, its display status_name, and a num count kept as
 * text. status reads 0 when never set.
 */
package com.welvanex.gomart.bean.refund;

/**
 * 退款菜单
 */
public class RefundMenu {
    private String num;
    private int status;
    private String status_name;


    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
