// Stand-in for Firebase's InstanceIdResult (Firebase can't be had here).
package com.google.firebase.iid;

/** The push token of this app install. */
public interface InstanceIdResult {
    String getToken();
}
