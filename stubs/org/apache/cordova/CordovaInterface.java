/*
 * Stand-in for Apache Cordova's CordovaInterface, through which the host hands a plugin its Activity
 * (see CordovaPlugin for why Cordova is replaced here).
 */
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {

    Activity getActivity();
}
