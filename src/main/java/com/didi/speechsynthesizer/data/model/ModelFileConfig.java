/*
 * Gson-mapped holder for one model file configuration entry. It carries a country, a force-update
 * flag, a version, and front and back file names, download URLs and MD5 values, and exposes them
 * through getters.
 */
package com.didi.speechsynthesizer.data.model;

import com.google.gson.annotations.SerializedName;

public class ModelFileConfig {

    /**
     * Each JSON key matches its field name. A key absent from the input leaves its field null, or
     * false for forceUpdate.
     */
    @SerializedName("country")
    private String country;
    /**
     * forceUpdate and version have no getter here; only toString reads them.
     */
    @SerializedName("forceUpdate")
    private boolean forceUpdate;
    @SerializedName("fileFront")
    private String fileFront;
    @SerializedName("fileBack")
    private String fileBack;
    @SerializedName("version")
    private String version;
    @SerializedName("urlFront")
    private String urlFront;
    @SerializedName("urlBack")
    private String urlBack;
    @SerializedName("md5Front")
    private String md5Front;
    @SerializedName("md5Back")
    private String md5Back;

    public String getCountry() {
        return country;
    }

    public String getFileFront() {
        return fileFront;
    }

    public String getFileBack() {
        return fileBack;
    }

    public String getUrlFront() {
        return urlFront;
    }

    public String getUrlBack() {
        return urlBack;
    }

    public String getMd5Front() {
        return md5Front;
    }

    public String getMd5Back() {
        return md5Back;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, so searches through logs must look for
        // TTSModelFileEntity.
        return "TTSModelFileEntity{" +
                "country='" + country + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", fileFront='" + fileFront + '\'' +
                ", fileBack='" + fileBack + '\'' +
                ", version='" + version + '\'' +
                ", urlFront='" + urlFront + '\'' +
                ", urlBack='" + urlBack + '\'' +
                ", md5Front='" + md5Front + '\'' +
                ", md5Back='" + md5Back + '\'' +
                '}';
    }
}
