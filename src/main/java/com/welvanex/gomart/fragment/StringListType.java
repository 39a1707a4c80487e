/*
 * Gson type token describing List<String>, built with a reference to an IndexFragment.
 */
package com.welvanex.gomart.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {

    final IndexFragment fragment;

    StringListType(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
