/*
 * Stored record of one download piece: the inclusive byte range it covers, the bytes written so
 * far, the whole file's size and a database key once stored.
 */
package com.didichuxing.download.manager.db;

public class DownloadInfo {

    /** 记录所属线程Id  */
    public int threadId;
    /** 下载连接地址 */
    public String url;
    /** 下载其实位置*/
    public long start;
    /** 下载结束位置*/
    public long end;
    /** 当前进度*/
    public long progress;
    /** 下载的文件和总大小 */
    public long fileSize;

    /**下载大小*/
    public long size;

    /** 主键*/
    public Long rowId;

    /**
     * rowId stays null here; the dispatcher updates only records whose rowId is set.
     */
    static public DownloadInfo create(String url, long start, long end, int threadId, long totalLength){
        DownloadInfo download = new DownloadInfo();
        download.url = url;
        download.start = start;
        download.end = end;
        // The range is inclusive, so start 0 and end 332 give size 333.
        download.size = end - start + 1;
        download.threadId = threadId;
        download.fileSize = totalLength;
        return download;
    }



    @Override
    public String toString() {
        return "DownloadInfo{ " +
                ", threadId= " + threadId +
                ", url= '" + url + '\'' +
                ", start= " + start +
                ", end= " + end +
                ", progress= " + progress +
                ", fileSize= " + fileSize +
                ", size= " + size +
                " }";
    }
}
