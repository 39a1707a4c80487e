/*
 * A public-field record that nests more of itself in list and keeps a list of notice strings.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class PayCate implements Serializable {

    public String name;
    public String val;
    public List<PayCate> list;
    public String pay_img;
    public List<String> notice;
}
