/*
 * Describes one goods line in a loss refund: image, name, price, sku and several quantities
 * (driver_num, natural_num, normal_num, num). The price and all quantities are Strings stored as
 * given, so any arithmetic between them must parse them first.
 */
package com.welvanex.gomart.bean.refund;

public class RefundLossGoods {
    /**
     * def_img is stored as given; nothing here loads or checks it.
     */
    private String def_img;
    /**
     * 请求数字,顾客要求
     */
    private String driver_num;
    /**
     * 商品名
     */
    private String goods_name;
    /**
     * 价格
     */
    private String goods_price;
    /**
     * natural_num, normal_num and num are separate fields with no link enforced between them, so
     * setting one leaves the others unchanged.
     */
    private String natural_num;
    private String normal_num;
    private String num;
    /**
     * 商品码
     */
    private String sku;


    public String getDef_img() {
        return def_img;
    }

    public String getDriver_num() {
        return driver_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getNatural_num() {
        return natural_num;
    }

    public String getNormal_num() {
        return normal_num;
    }

    public String getNum() {
        return num;
    }

    public String getSku() {
        return sku;
    }

    public void setDef_img(String def_img) {
        this.def_img = def_img;
    }

    public void setDriver_num(String driver_num) {
        this.driver_num = driver_num;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setNatural_num(String natural_num) {
        this.natural_num = natural_num;
    }

    public void setNormal_num(String normal_num) {
        this.normal_num = normal_num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
