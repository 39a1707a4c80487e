/*
 * A name plus three int channels; nothing here keeps them within 0 to 255, so a color is built
 * from whatever the data holds.
 */
package com.welvanex.gomart.bean.main;

/**
 * 订单标签 / 紧急程度：标签名和它的 RGB 颜色
 */
public class RGBInfo {

    private String name;
    private int r;
    private int g;
    private int b;

    public String getName() {
        return name;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }
}
