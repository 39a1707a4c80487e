/*
 * Serializable holder of two Strings and a list of Strings, filled by its only constructor and
 * changed through setters; with no no-argument constructor, every instance must come through that
 * constructor.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class MineResp implements Serializable {

    private String a;
    private String b;
    private List<String> list;

    /**
     * Keeps the given list reference as is, so later changes to that list are seen through
     * getList.
     */
    public MineResp(String a, String b, List<String> list) {
        this.a = a;
        this.b = b;
        this.list = list;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<String> getList() {
        return list;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
