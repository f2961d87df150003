/*
 * Robolectric tests of the launch check in MainActivity. On the default emulated build, the page
 * loads and the activity stays open. Adding test-keys to the build tags makes the checker report a
 * code, which is shown in a toast, and the activity finishes.
 */
package com.ralronix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void cleanDeviceLoadsTheLaunchUrl() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The WebView that loadUrl sets as the content view is the first child of the
        // android.R.id.content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rootedDeviceShowsTheCodeAndFinishes() {
        // This must run before the activity is built, because the check happens in onCreate.
        ShadowBuild.setTags("release-keys,test-keys");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Rooted device: TK01", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
