// Stand-in for the 3D junction (MJO) resource store of the renderer, which is not rebuilt.
package com.didi.hawiinav.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the 3D junction models by id under the app's files. The renderer that fetches and draws
 * them is not rebuilt, so a download is only recorded and a model counts as cached when its file
 * is there.
 */
public class MjoResourceManager {

    private static MjoResourceManager instance;

    private final File dir;
    private final Set<Long> requested = Collections.synchronizedSet(new HashSet<Long>());

    private MjoResourceManager(Context context) {
        dir = new File(context.getFilesDir(), "mjo");
    }

    public static synchronized MjoResourceManager getInstance(Context context) {
        if (instance == null) {
            instance = new MjoResourceManager(context);
        }
        return instance;
    }

    public boolean isResourceCached(long mjoId) {
        return new File(dir, String.valueOf(mjoId)).exists();
    }

    public void downloadResource(long mjoId) {
        requested.add(mjoId);
    }
}
