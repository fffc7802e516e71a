package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.model.UpgradeInfo2;

import java.io.File;

// 控制类的回调函数
public interface UpdateListener {
    // 开始下载 在主线程运行
    void onStart();

    // 检查版本时出错
    void onError(int code);

    // 下载出错  带有错误信息
    void onErrorMessage(int code, String message);

    // 下载文件校验失败,参数为错误码
    void onFailCode(int code);

    // 下载进度回调 在主线程运行
    void onProgress(int progress);

    // 下载完成,开始校验回调 在主线程运行
    void onShow();

    // 参数二为新版本信息
    void onUpdateInfo(boolean clickCheck, UpgradeInfo2 info);

    // 校验通过,返回安装包 在主线程运行
    void onSuccess(File apkFile);

    // 下载完成回调 在主线程运行
    void onFinish();
}
