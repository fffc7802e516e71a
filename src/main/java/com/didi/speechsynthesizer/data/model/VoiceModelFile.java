/*
 * Describes where one voice model's data lives: a file path plus suffix, the byte offset and
 * length of the data, and a version. A start offset and a download URL can be set after
 * construction.
 */
package com.didi.speechsynthesizer.data.model;

/**
 * 模型文件对象
 */
public class VoiceModelFile {
    /**
     *  文件版本号
     */
    public int version;

    /**
     *  文件后缀
     */
    public String suffix;

    /**
     * voice_name
     */
    public String voiceName;
    public String dataPath;
    public long dataOffset;
    public long dataLength;
    public long startOffset;
    public String url;

    /**
     * url stays null and startOffset stays 0 until their setters are called.
     */
    public VoiceModelFile(String voiceName,long dataOffset, long dataLength, String dataPath, String suffix,  int version) {
        this.voiceName = voiceName;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
        this.dataPath = dataPath;
        this.version = version;
        this.suffix = suffix;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "TTSModelFileEntity{" +
                "voiceName='" + voiceName + '\'' +
                ", dataPath='" + dataPath + suffix + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends on dataPath alone, so two entries for the same path with different
        // offsets or versions are equal. Any object that is not a VoiceModelFile falls back to
        // identity comparison.
        if (obj instanceof VoiceModelFile){
            VoiceModelFile file = (VoiceModelFile) obj;
            return  this.dataPath.equals(file.dataPath);
        }
        return super.equals(obj);
    }
}
