/*
 * A Gson type token for List<String>, used to read the stored list of called order ids.
 */
package com.welvanex.gomart.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    final ItemActionListener owner;
    StringListToken(ItemActionListener owner){
        this.owner=owner;
    }
}
