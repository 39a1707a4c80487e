/*
 * Holds only the address string, read-only through its getter.
 */
package com.welvanex.gomart.bean;

/**
 * 任务所属仓库（返回仓库时导航用的地址）
 */
public class WareHouse {

    private String address;

    public String getAddress() {
        return address;
    }
}
