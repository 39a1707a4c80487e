/*
 * Gson type token for List<Achievement>. MineAchievementCallback creates one per parse and passes
 * its getType() to Gson to read the achievement array.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.me.Achievement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AchievementListType extends TypeToken<List<Achievement>> {

    final MineAchievementCallback callback;

    AchievementListType(MineAchievementCallback callback) {
        this.callback = callback;
    }
}
