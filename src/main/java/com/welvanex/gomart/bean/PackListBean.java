/*
 * A public-field record with name, sku, val, checked and type that nests further records through
 * list.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class PackListBean implements Serializable {

    public String name;
    public String sku;
    public String val;
    public List<PackListBean> list;
    public String checked;
    public int type;

}
