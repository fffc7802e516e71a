/*
 * Accepts names ModelFileUtils.isModelFile treats as models, so listings skip hidden and
 * non-".bin" files.
 */
package com.didichuxing.diface.utils;

import java.io.File;
import java.io.FilenameFilter;

final class ModelFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return ModelFileUtils.isModelFile(filename);
    }
}
