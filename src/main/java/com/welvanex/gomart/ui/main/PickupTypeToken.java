package com.welvanex.gomart.ui.main;

import com.welvanex.gomart.bean.main.Pickup;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so Gson receives the Pickup type for parsing.
 */
class PickupTypeToken extends TypeToken<Pickup> {
    final PickupResultCallback callback;

    PickupTypeToken(PickupResultCallback pickupResultCallback) {
        this.callback = pickupResultCallback;
    }
}
