package com.ralronix.customer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RootedDeviceChecker {

    private Resources resources;
    private Context mContext;

    public RootedDeviceChecker(Context context) {
        mContext = context;
        resources = mContext.getResources();
    }

    /**
     * All six checks run every time, even after one hits; the first non-"0" code in the fixed
     * order TK, SUA, binaries, SUE, DP, DA is returned, and "0" means nothing was found.
     */
    public String isRooted() {
        String detectTestKeys = detectTestKeys();
        String checkSuperUserApk = checkSuperUserApkExists();
        String checkForBinaries = checkForBinaries();
        String checkSuExists = checkSuExists();
        String checkForDangerousProps = checkForDangerousProps();
        String checkForDangerousApps = checkForDangerousApps();

        if (!detectTestKeys.equals("0")) {
            return detectTestKeys;
        } else if (!checkSuperUserApk.equals("0")) {
            return checkSuperUserApk;
        } else if (!checkForBinaries.equals("0")) {
            return checkForBinaries;
        } else if (!checkSuExists.equals("0")) {
            return checkSuExists;
        } else if (!checkForDangerousProps.equals("0")) {
            return checkForDangerousProps;
        } else if (!checkForDangerousApps.equals("0")) {
            return checkForDangerousApps;
        } else {
            return "0";
        }
    }

    /**
     * Checks 'BUILD.TAGS' for 'test-keys'
     *
     * @return error code, or "0" if not found
     */
    private String detectTestKeys() {
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, so it is checked before the substring search.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return formatErrorCode("TK", 1);
        }
        return "0";
    }

    /**
     * Checks path for Super User APK
     *
     * @return error code, or "0" if not found
     */
    private String checkSuperUserApkExists() {
        int counter = 1;
        String[] superUserApkFiles = resources.getStringArray(R.array.SUPER_USER_APK_FILES);

        for (String filePath : superUserApkFiles) {
            File superUserApk = new File(filePath);
            if (superUserApk.exists()) {
                return formatErrorCode("SUA", counter);
            }
            counter++;
        }
        return "0";
    }

    /**
     * Checks path for binaries
     *
     * @return error code, or "0" if not found
     */
    private String checkForBinaries() {
        String checkSu = checkForBinary(resources.getString(R.string.BINARY_SU), "SU");
        String checkBusyBox = checkForBinary(resources.getString(R.string.BINARY_BUSYBOX), "BB");
        String checkMagisk = checkForBinary(resources.getString(R.string.BINARY_MAGISK), "MG");

        if (!checkSu.equals("0")) {
            return checkSu;
        } else if (!checkBusyBox.equals("0")) {
            return checkBusyBox;
        } else if (!checkMagisk.equals("0")) {
            return checkMagisk;
        } else {
            return "0";
        }
    }

    /**
     * Tries to execute the SU_COMMANDS_n commands; any output counts as a hit
     *
     * @return error code, or "0" if none succeeded
     */
    private String checkSuExists() {
        int counter = 1;
        List<TypedArray> typedArrays = getMultiTypedArray("SU_COMMANDS");

        for (TypedArray typedArray : typedArrays) {
            // Items 0 and 1 of each array form the command and its single argument; SU_COMMANDS_0
            // reports as "SUE01".
            if (canExecuteCommand(new String[]{typedArray.getString(0), typedArray.getString(1)})) {
                return formatErrorCode("SUE", counter);
            }
            counter++;
        }
        return "0";
    }

    /**
     * Checks for dangerous SystemProperties
     *
     * @return error code, or "0" if not found
     */
    private String checkForDangerousProps() {
        final Map<String, String> dangerousProps = new HashMap<>();

        dangerousProps.put("ro.debuggable", "1");
        dangerousProps.put("ro.secure", "0");

        String[] lines = propsReader();
        if (lines == null) {
            return "0";
        }
        for (String line : lines) {
            // The counter restarts for each line and follows HashMap key iteration order, not
            // insertion order, so which property becomes DP01 or DP02 is set by hashing.
            int counter = 1;
            for (String key : dangerousProps.keySet()) {
                // getprop prints lines like "[ro.secure]: [0]", so the bad value is wrapped in
                // brackets before the substring match.
                if (line.contains(key)) {
                    String badValue = "[" + dangerousProps.get(key) + "]";
                    if (line.contains(badValue)) {
                        return formatErrorCode("DP", counter);
                    }
                }
                counter++;
            }
        }

        return "0";
    }

    /**
     * Check for rooting-dangerous packages
     *
     * @return error code, or "0" if not found
     */
    private String checkForDangerousApps() {
        String[] dangerousAppsArray = resources.getStringArray(R.array.DANGEROUS_APPS);
        List<String> dangerousAppsList = Arrays.asList(dangerousAppsArray);
        Log.d("dangerousAppsList", String.valueOf(dangerousAppsList));

        PackageManager pm = mContext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            Log.d("checkForDangerousApps", "Installed package :" + packageInfo.packageName);
            if (dangerousAppsList.contains(packageInfo.packageName)) {
                // indexOf is zero-based, so the first DANGEROUS_APPS entry yields "DA00", while
                // the other checks start numbering at 01.
                int count = dangerousAppsList.indexOf(packageInfo.packageName);
                return formatErrorCode("DA", count);
            }
        }

        return "0";
    }

    /**
     * Checks the known paths for a binary
     *
     * @param filename String
     * @param prefix   error code prefix
     * @return error code, or "0" if not found
     */
    private String checkForBinary(String filename, String prefix) {
        String[] pathArrays = getPaths();

        int counter = 1;
        for (String path : pathArrays) {
            File f = new File(path, filename);
            if (f.exists()) {
                // The counter is the 1-based position in the combined path list, so
                // "/system/xbin/" in third place reports as "SU03".
                return formatErrorCode(prefix, counter);
            }
            counter++;
        }
        return "0";
    }

    /**
     * Get paths from SU_PATHS resource + content of path variable
     *
     * @return array of paths, each ending with '/'
     */
    private String[] getPaths() {

        // Getting the paths from resources
        ArrayList<String> superUserSpacePath =
                new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.SU_PATHS)));

        // Getting the paths in the PATH variable
        String pathVariables = System.getenv("PATH");
        // PATH entries get a trailing "/" so they compare equal to SU_PATHS entries and duplicates
        // are skipped. Resource paths keep the leading positions, so their code numbers do not
        // depend on PATH.
        if (pathVariables != null && !"".equals(pathVariables)) {
            String[] additionalPaths = pathVariables.split(":");
            for (String additionalPath : additionalPaths) {
                if (!additionalPath.endsWith("/")) {
                    additionalPath += "/";
                }
                if (!superUserSpacePath.contains(additionalPath)) {
                    superUserSpacePath.add(additionalPath);
                }
            }
        }

        return superUserSpacePath.toArray(new String[0]);
    }

    /**
     * Executes the command and checks whether it produced any output
     *
     * @param command String[]
     * @return true if a first line of output could be read
     */
    private boolean canExecuteCommand(String command[]) {
        // Execute command
        Process suProcess = null;

        try {
            suProcess = Runtime.getRuntime().exec(command);

            // Getting the results of the command
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(suProcess.getInputStream()));

            // Only the first line is read; any output at all counts as success, and a command that
            // prints nothing or fails to start counts as absent.
            return in.readLine() != null;
        } catch (Throwable t) {
            // There was some kind of error while executing the command or reading the output.
            return false;
        } finally {
            // The process is destroyed whether or not output was read, so a command waiting on
            // input cannot outlive the check.
            if (suProcess != null) {
                suProcess.destroy();
            }
        }
    }

    /**
     * Executes the property-Command and returns its result.
     *
     * @return output lines of getprop, or null on failure
     */
    private String[] propsReader() {
        try {
            InputStream inputstream = Runtime.getRuntime().exec("getprop").getInputStream();
            if (inputstream == null) {
                return null;
            }
            // The "\\A" delimiter makes the whole stream one token; empty output throws
            // NoSuchElementException, which yields null and makes the props check report "0".
            String propval = new Scanner(inputstream).useDelimiter("\\A").next();
            return propval.split("\n");
        } catch (IOException | NoSuchElementException e) {
            return null;
        }
    }

    /**
     * Collects R.array fields basename_0, basename_1, and so on through reflection, stopping at
     * the first missing index, so a gap in the numbering drops every later array. A lookup failure
     * of any kind returns whatever was gathered so far.
     */
    private List<TypedArray> getMultiTypedArray(String basename) {
        List<TypedArray> typedArrays = new ArrayList<>();
        try {
            int i = 0;
            while (true) {
                // getField throws once basename_i no longer exists, which ends the loop
                Field field = R.array.class.getField(basename + "_" + (i++));
                if (field != null) {
                    TypedArray typedArray = resources.obtainTypedArray(field.getInt(null));
                    typedArrays.add(typedArray);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        return typedArrays;
    }

    private String formatErrorCode(String prefix, int number) {
        // Pads to two digits, so ("SU", 3) gives "SU03" and ("SUA", 12) gives "SUA12"; 100 and
        // above print three digits.
        return String.format(Locale.ENGLISH, "%s%02d", prefix, number);
    }
}
