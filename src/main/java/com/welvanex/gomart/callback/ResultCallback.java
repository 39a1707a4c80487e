package com.welvanex.gomart.callback;

/**
 * Two success paths and one error path, each carrying a string: success gets the reply's data,
 * emptySuccess an empty "[]" or "{}" data.
 */
public interface ResultCallback {
    public void success(String result);
    public void emptySuccess(String result);
    public void error(String ex);
}
