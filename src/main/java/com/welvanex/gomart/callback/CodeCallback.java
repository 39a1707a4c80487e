package com.welvanex.gomart.callback;

public interface CodeCallback {
     /**
      * Reports a click on a row: the click's code (1 in sort mode, 2 on a packed row), the row's
      * position and its type.
      */
     void onCodeReceived(int code, int position, String type);
}
