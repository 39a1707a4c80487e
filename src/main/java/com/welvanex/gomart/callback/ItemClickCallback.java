package com.welvanex.gomart.callback;

public interface ItemClickCallback {
    /**
     * Reports a click on an item: the kind of click, as each adapter numbers it, and the item's
     * position.
     */
    public void onItemClicked(int type, int position);
}
