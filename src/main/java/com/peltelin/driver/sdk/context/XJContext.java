package com.peltelin.driver.sdk.context;

import com.peltelin.driver.sdk.DriverApplication;

import java.io.File;

/**
 * The program's working folders.
 */
public final class XJContext {
    private static final String WORK_DIR = "xj";

    private XJContext() {
    }

    /** The folder under the app's files dir where the program keeps its logs and work files. */
    public static File getWorkDir() {
        // Created on the first call, with any parent folders; later calls return the same path.
        File dir = new File(DriverApplication.getInstance().getFilesDir(), WORK_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
