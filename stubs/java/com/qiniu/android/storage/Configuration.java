// Stand-in for Qiniu's Configuration (the Qiniu upload service can't be had here).
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

/** Upload settings: the zone that names the upload host. */
public final class Configuration {

    final AutoZone zone;

    private Configuration(Builder builder) {
        this.zone = builder.zone;
    }

    /** Builds a Configuration; the zone defaults to AutoZone. */
    public static class Builder {

        private AutoZone zone = AutoZone.autoZone;

        public Builder zone(AutoZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
