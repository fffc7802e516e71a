package com.didichuxing.mas.sdk.quality.collect.scheduler;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.TimeUnit;

/**
 * Plain mutable holder; defaults come from public static fields, which are not final and can be
 * changed before a config is built.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class CollectConfig {

  // CPU 使用率检测轮询时间间隔
  public static long DEFAULT_CPU_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);
  // CPU 检测批次大小
  public static int DEFAULT_CPU_BATCH_SIZE = 10;
  // CPU 检测阈值
  public static int DEFAULT_CPU_THRESHOLD = 80; // CPU 使用率超过 80%
  // dump 线程堆栈配置参数
  public static int DEFAULT_THREAD_STACK_SAMPLE_DEPTH = 2;   // 线程堆栈 dump 深度
  /**
   * Up to 10 threads, each dumped to depth 2 by default.
   */
  public static int DEFAULT_THREAD_STACK_SAMPLE_TOP_LIMIT = 10; // 占用 CPU TOP 线程数
  public static int DEFAULT_THREAD_STACK_SAMPLE_SIZE_LIMIT = 200;  // 线程堆栈 dump 总数
  /**
   * 20 * 1000 = 20000 ms.
   */
  public static int DEFAULT_CPU_SAMPLE_TIMEOUT_MS = 20 * 1000; // dump 采样超时 20 秒
  // 线程堆栈采集时间范围上限，默认为 500ms
  public static final long WORKER_WINDOW_MS = TimeUnit.MILLISECONDS.toMillis(500);
  // 线程堆栈采样百分位，默认为 95
  public static final int DEFAULT_SAMPLING_PERCENTILE = 95;
  // 线程堆栈优先级
  public static final int DEFAULT_SAMPLING_PRIORITY = Thread.MIN_PRIORITY + 1;
  // 线程堆栈发送时延
  public static final long DEFAULT_RESULT_COMMIT_DELAY_MS = TimeUnit.MILLISECONDS.toMillis(500);
  // 线程堆栈有效期
  public static final long DEFAULT_THREAD_EXPIRED_TIME = TimeUnit.DAYS.toSeconds(30);
  // 是否开启 CPU 检测
  public boolean enableCpu = false;
  // 是否开启内存检测
  public boolean enableMemory = false;
  // 是否开启线程堆栈检测
  public boolean enableThread = false;
  // CPU 使用率检测轮询时间间隔
  public long cpuIntervalMs = DEFAULT_CPU_INTERVAL_MS;
  // CPU 检测批次大小
  public int cpuBatchSize = DEFAULT_CPU_BATCH_SIZE;
  // CPU 检测阈值
  public int cpuThreshold = DEFAULT_CPU_THRESHOLD;
  // dump 线程堆栈配置参数
  public int sampleDepth = DEFAULT_THREAD_STACK_SAMPLE_DEPTH;   // 线程堆栈 dump 深度
  /**
   * Instance copies take the static defaults at construction; later changes to the statics do not
   * affect existing configs.
   */
  public int sampleTop = DEFAULT_THREAD_STACK_SAMPLE_TOP_LIMIT; // 占用 CPU TOP 线程数
  public int sampleLimit = DEFAULT_THREAD_STACK_SAMPLE_SIZE_LIMIT;  // 线程堆栈 dump 总数
  /**
   * Milliseconds, matching DEFAULT_CPU_SAMPLE_TIMEOUT_MS.
   */
  public int sampleTimeout = DEFAULT_CPU_SAMPLE_TIMEOUT_MS; // dump 采样超时时间
  // 是否开启网络检测
  public boolean enableNetwork = false;
  // 是否开启流量检测
  public boolean enableTraffic = false;
  // 线程堆栈采样百分位
  public int samplePercentile = DEFAULT_SAMPLING_PERCENTILE;
  // 线程堆栈上报百分位
  public int samplePercentileReport = DEFAULT_SAMPLING_PERCENTILE;
  // 采集时间范围
  public long workerWindow = WORKER_WINDOW_MS;
  // 方法堆栈名称白名单
  public String[] stackApplyList = null;
  // 线程堆栈优先级
  public int samplePriority = DEFAULT_SAMPLING_PRIORITY;
  // 发送丢弃方法数据列表
  public String[] filterStackList = null;
  // 发送丢弃线程数据列表
  public String[] filterThreadList = null;
  // 线程堆栈发送时延
  public long commitDelay = DEFAULT_RESULT_COMMIT_DELAY_MS;
  // 线程堆栈有效期
  public long expiredTime = DEFAULT_THREAD_EXPIRED_TIME;
}
