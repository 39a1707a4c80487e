/*
 * Serializable response holder whose status and msg have accessors, while the other public fields
 * are plain values with no accessors and are read and written directly.
 */
package com.welvanex.gomart.base;

import java.io.Serializable;

public class CommEntry implements Serializable {
    public int status;
    public String delivery;
    public String dataValue;
    public String msg;
    public String dataValue2;
    public String describe;
    public String statusStr;
    public String goods_sum;
    public String total;
    public String coupon_sum;
    public String promotion_sum;
    /**
     * free and status are the only int fields and default to 0; all the others are Strings that
     * stay null when unset, so any number among them must be parsed by the reader.
     */
    public int free;

    public String save;
    public String freight;

    public String tip;

    public String gst_total;
    public String order_sum;
    public String pay_status;
    public String union_policy;
    public String point_sum;

    public String is_use_3d;

    public String tn;

    public String hdfk_status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
