/*
 * Robolectric tests of RootedDeviceChecker's result. It returns "0" for the default emulated
 * application, and a code giving a listed package's position once that package is installed.
 */
package com.ralronix.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootedDeviceCheckerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cleanDeviceIsNotRooted() {
        assertEquals("0", new RootedDeviceChecker(context).isRooted());
    }

    @Test
    public void installedRootAppGivesItsIndexInDangerousApps() {
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        // Registers the package with Robolectric's package manager shadow so the checker's lookup
        // finds it; nothing else about the package is set.
        shadowOf(context.getPackageManager()).installPackage(magisk);

        // com.topjohnwu.magisk stands at index 3 of DANGEROUS_APPS
        assertEquals("DA03", new RootedDeviceChecker(context).isRooted());
    }
}
