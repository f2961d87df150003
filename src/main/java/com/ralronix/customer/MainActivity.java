/*
 * Checks the device for root before showing the Cordova page; a flagged device gets a toast with
 * the checker's code, and the activity closes.
 */
package com.ralronix.customer;

import android.os.Bundle;
import android.widget.Toast;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String rootedCode = new RootedDeviceChecker(this).isRooted();
        if (!rootedCode.equals("0")) {
            Toast.makeText(this, "Rooted device: " + rootedCode, Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips loadUrl, so no WebView is ever created.
            return;
        }
        loadUrl(launchUrl);
    }
}
