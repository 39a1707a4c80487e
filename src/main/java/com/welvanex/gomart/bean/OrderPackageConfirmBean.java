/*
 * A public-field option record that can nest further options of its own type in list. It carries a
 * boolean isSelected alongside the String checked and status values.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPackageConfirmBean implements Serializable {

    public int type;
    public String name;
    public String sku;
    public String val;
    public String checked;
    public List<OrderPackageConfirmBean> list;
    public String allcount_two;
    public String allchecked;
    public String all_count;
    public String status;
    public String err;
    public boolean isSelected;

}
