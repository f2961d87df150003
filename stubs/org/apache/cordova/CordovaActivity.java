/*
 * Stand-in for Apache Cordova's CordovaActivity (see CordovaPlugin for why Cordova is replaced here):
 * a plain Activity that shows the app's page in an android.webkit.WebView.
 */
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class CordovaActivity extends Activity {

    /**
     * Fixed here; Cordova reads config.xml.
     */
    protected String launchUrl = "file:///android_asset/www/index.html";

    public void loadUrl(String url) {
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
