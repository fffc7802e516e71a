/*
 * Writes one set of raw bitmap bytes to a path through the owning cache's reader;
 * BitmapCache2.cacheBitmap starts it with execute().
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.task.MapTask;

class DiskWriteTask extends MapTask<Void, Void, Void> {

    final BitmapCache2 cache;
    final String path;
    final byte[] data;

    DiskWriteTask(BitmapCache2 cache, String path, byte[] data) {
        this.cache = cache;
        this.path = path;
        this.data = data;
    }

    @Override
    protected Void doInBackground(Void... params) {
        cache.reader.write(path, data);
        return null;
    }
}
