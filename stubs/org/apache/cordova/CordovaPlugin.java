/*
 * Stand-in for Apache Cordova's CordovaPlugin, the plugin's host. The published Cordova framework
 * needs androidx.webkit, which no registry here serves, and Android resource merging that this build
 * doesn't have; this keeps only the members that the project calls.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {

    public CordovaInterface cordova;

    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    public void onDestroy() {
    }
}
