package com.welvanex.gomart.callback;

public interface CodeCallback {
     /**
      * Passes a received code with its item position and button width.
      */
     void onCodeReceived(int position, int buttonWidth, String code);
}
