package com.welvanex.gomart.bean;

/**
 * 仓库列表（登录页的 depositList 用它的 DataBean，没有读取任何字段）
 */
public class Depost {

    public static class DataBean {
    }
}
