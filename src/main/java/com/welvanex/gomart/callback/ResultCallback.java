package com.welvanex.gomart.callback;

/**
 * Two success paths and one error path, each carrying a string.
 */
public interface ResultCallback {
    public void success1(String result);
    public void success2(String result);
    public void error(String ex);
}
