/*
 * Holds an id and a display name, both strings, with no setters.
 */
package com.welvanex.gomart.bean;

/**
 * 登录时可选的商户
 */
public class Merchant {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
