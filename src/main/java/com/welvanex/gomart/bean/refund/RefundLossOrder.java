/*
 * Groups RefundLossGoods lines under one order_no; the list reference is stored as passed and
 * stays null until set.
 */
package com.welvanex.gomart.bean.refund;

import java.util.List;

/**
 * 损失单号
 */
public class RefundLossOrder {
    private List<RefundLossGoods> list;
    private String order_no;


    public List<RefundLossGoods> getList() {
        return list;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setList(List<RefundLossGoods> list) {
        this.list = list;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
