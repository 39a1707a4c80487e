package com.welvanex.gomart.ui.me;

import com.welvanex.gomart.bean.me.Score;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The TypeToken subclass keeps List<Score> at runtime, so Gson's fromJson returns a list of Score
 * objects.
 */
class ScoreListToken extends TypeToken<List<Score>> {
    final ScoreCallback callback;

    ScoreListToken(ScoreCallback callback) {
        this.callback = callback;
    }
}
