package com.peltelin.driver.upload;

import android.content.Context;
import android.os.Bundle;

/**
 * =======================================<br>
 * 命令分发，推送任务，指定执行自己的逻辑
 *
 */
public abstract class UploadTask {

    /**
     * 执行自己的任务
     * @param context {@link Context}上下文
     * @param extras @Nullable intent Bundle extras
     */
    protected abstract void run(final Context context, final Bundle extras);
}
