package com.welvanex.gomart.callback;

public interface CountListener {
    /**
     * Reports the new count for the item at index.
     */
    public void onCountChanged(int index, int count);
}
