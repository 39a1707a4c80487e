/*
 * Callback carrying a goods id, a count and two select-all flags.
 */
package com.welvanex.gomart.callback;

public interface  StateListener {
    public void onStateChanged(int goodsId, int allNum, boolean noticeSelectAll, boolean isAllChecked);
}
