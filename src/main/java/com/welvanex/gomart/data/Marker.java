package com.welvanex.gomart.data;

/**
 * 标记接口
 */
public interface Marker {
}
