/*
 * TypeToken subclass that gives Gson the VersionBean type when VersionCheckCallback parses the
 * reply.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.VersionBean;
import com.google.gson.reflect.TypeToken;

class VersionTypeToken extends TypeToken<VersionBean> {
  final VersionCheckCallback outer;

  VersionTypeToken(VersionCheckCallback outer) {
    this.outer = outer;
  }
}
