/*
 * A reason code and a display name, both strings with getters only.
 */
package com.welvanex.gomart.bean.undelivery;

/**
 * 未送达原因：原因码和显示名
 */
public class Type {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
