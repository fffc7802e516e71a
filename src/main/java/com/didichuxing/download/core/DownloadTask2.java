/*
 * Describes one download. The Builder supplies the URL, parser, file name and priority, and these
 * stay fixed; the file, offset, length and record are filled in later through setters.
 * Cancellation is a volatile flag, so a cancel from one thread is seen by the thread doing the
 * work. copy makes a new task that keeps the fixed settings and the builder link but starts with
 * no file, range, record or cancel state.
 */
package com.didichuxing.download.core;

import com.didichuxing.download.manager.db.DownloadInfo;

import java.io.File;

public class DownloadTask2 implements Comparable<DownloadTask2> {

    private long length;
    private long offset;
    private File file;
    private String url;//下载链接
    private DownloadFileParser parser;
    private String fileName; //文件名
    private int priority; //优先级
    /**
     * Volatile so that cancel() called on another thread is seen without locking; nothing here
     * ever sets it back to false.
     */
    private volatile boolean canceled = false; //是否取消
    private DownloadTask builder;
    private DownloadInfo record;

    /**
     * Takes url, parser, priority and file name from the builder; the builder link field stays
     * null until setBuilder is called.
     */
    public DownloadTask2(Builder builder) {
        this.url = builder.url;
        this.parser = builder.parser;
        this.priority = builder.priority;
        this.fileName = builder.fileName;
    }

    /**
     * Copy constructor used by copy(): it carries over only the fixed settings and the builder
     * link, so the copy has offset 0, length 0, no file or record, and is not canceled.
     */
    public DownloadTask2(DownloadTask2 request) {
        this.url = request.url;
        this.parser = request.parser;
        this.builder = request.builder;
        this.priority = request.priority;
        this.fileName = request.fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public DownloadInfo getRecord() {
        return record;
    }

    public void setRecord(DownloadInfo record) {
        this.record = record;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public DownloadTask getBuilder() {
        return builder;
    }

    public void setBuilder(DownloadTask builder) {
        this.builder = builder;
    }

    public String getUrl() {
        return url;
    }

    public DownloadFileParser getParser() {
        return parser;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public DownloadTask2 copy() {
        return new DownloadTask2(this);
    }

    public int compareWith(DownloadTask2 other) {
        return 1;
    }

    @Override
    public int compareTo(DownloadTask2 other) {
        return compareWith(other);
    }

    public static class Builder {

        private String url;
        private DownloadFileParser parser;
        private int priority;
        private String fileName;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setParser(DownloadFileParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * A priority left at 0 becomes 100, so 0 cannot be requested through the builder; any
         * other value, negative ones included, is kept.
         */
        public DownloadTask2 build() {
            if (priority == 0) {
                priority = 100;
            }
            return new DownloadTask2(this);
        }

    }

}
