/*
 * Stand-in for Apache Cordova's CallbackContext (see CordovaPlugin for why Cordova is replaced here).
 * Where Cordova hands a plugin's result to the page's JavaScript, this keeps the last one, so that its
 * caller can read it.
 */
package org.apache.cordova;

public class CallbackContext {

    private Boolean success;
    private String message;

    public void success() {
        success(null);
    }

    /**
     * Later results overwrite here; Cordova drops them.
     */
    public void success(String message) {
        this.success = true;
        this.message = message;
    }

    public void error(String message) {
        this.success = false;
        this.message = message;
    }

    /** @return true after success, false after error, null before any result */
    public Boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
