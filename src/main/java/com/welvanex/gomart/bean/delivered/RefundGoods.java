/*
 * Holds one returned-goods line for the staff delivery view as plain fields with getters and
 * setters and no logic. return_num is an int that reads 0 until set, while total_amount is kept as
 * text and must be parsed before any arithmetic.
 */
package com.welvanex.gomart.bean.delivered;

/**
 * 员工端 -配送-退货清单
 *
 */
public class RefundGoods {

    private String goods_name;
    private String image_url;
    /**
     * No link to total_amount is enforced.
     */
    private int return_num;
    private String specs_name;
    private String total_amount;

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getReturn_num() {
        return return_num;
    }

    public String getSpecs_name() {
        return specs_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setReturn_num(int return_num) {
        this.return_num = return_num;
    }

    public void setSpecs_name(String specs_name) {
        this.specs_name = specs_name;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
