/*
 * Holds counts and money figures for one period of the personal page: refunds completed, refunds
 * pending, goods to prepare, orders to deliver, customer loss money, money pending and a total.
 * Every value, counts included, is a String, and the accessors neither parse nor check them, so a
 * null or non-numeric value reaches whoever reads it.
 */
package com.welvanex.gomart.bean.me;

/**
 * 我的 -> 当前状态的数量
 */
public class RefundTotal {
    /**
     * 已完成退款
     */
    private String complete_total;
    /**
     * d_type is stored and returned as given; nothing in this class reads or interprets it.
     */
    private String d_type;

    /**
     * 待配货
     */
    private String goods_total;

    /**
     * 客户损失退款
     */
    private String loss_money;

    /**
     * 待配送订单
     */
    private String order_total;

    /**
     * 待申请退款
     */
    private String pending_money;

    /**
     * 待完成退款
     */
    private String pending_total;
    /**
     * Nothing here derives total_money from loss_money or pending_money; it holds only whatever
     * value was last set.
     */
    private String total_money;


    public String getComplete_total() {
        return complete_total;
    }

    public String getD_type() {
        return d_type;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getLoss_money() {
        return loss_money;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getPending_money() {
        return pending_money;
    }

    public String getPending_total() {
        return pending_total;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setComplete_total(String complete_total) {
        this.complete_total = complete_total;
    }

    public void setD_type(String d_type) {
        this.d_type = d_type;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public void setLoss_money(String loss_money) {
        this.loss_money = loss_money;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setPending_money(String pending_money) {
        this.pending_money = pending_money;
    }

    public void setPending_total(String pending_total) {
        this.pending_total = pending_total;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
