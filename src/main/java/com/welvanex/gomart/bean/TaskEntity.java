/*
 * Public fields only, no accessors: name, count and typ.
 */
package com.welvanex.gomart.bean;

/**
 * 拣货清单的一个分类标签：名称、数量和分类码
 */
public class TaskEntity {

    public String name;
    public int num;
    public int typ;
}
