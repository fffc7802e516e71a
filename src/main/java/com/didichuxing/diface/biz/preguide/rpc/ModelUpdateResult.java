package com.didichuxing.diface.biz.preguide.rpc;

import java.util.List;

/**
 * The face model update answer: the models to download.
 */
public class ModelUpdateResult {
    public List<Model> models;

    public static class Model {
        public String name;
        public String url;
        /**
         * Digest for checking the model file downloaded from url.
         */
        public String md5;
    }
}
