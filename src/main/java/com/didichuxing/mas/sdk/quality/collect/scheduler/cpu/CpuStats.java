/*
 * Computes CPU usage percentages from Linux /proc counters: sampleSystemCpuUsage compares two
 * reads of the aggregate cpu line of /proc/stat, and getProcessCpuUsage compares a process's utime
 * plus stime with the sum of that line. Both keep the previous reading in static fields, so each
 * result covers the time since the previous call, and ratios are truncated by divideScaled and
 * clamped to 0–100. readTopOutput captures a text snapshot from top.
 */
package com.didichuxing.mas.sdk.quality.collect.scheduler.cpu;

import android.text.TextUtils;

import com.didichuxing.mas.sdk.quality.report.utils.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class CpuStats {
  /**
   * Static and never reset by the constructor, so only the first sampleSystemCpuUsage call in the
   * process takes the baseline branch and returns 0.
   */
  private static boolean initialized = true;

  private static double lastCurrentTotal;
  private static double currentTotalJiffies;

  private static double lastProcessJiffies;
  private static double processJiffies;

  private static double lastIdleJiffies;
  private static double lastTotalJiffies;

  private static double cpuUsage;

  /**
   * Although this runs per instance, it zeroes the static process counters, so the next
   * getProcessCpuUsage divides by cumulative totals again; the system-usage baseline is left
   * alone.
   */
  public CpuStats() {
    resetCounters();
  }

  /**
   * Returns the cumulative process jiffies last stored by getProcessCpuUsage, truncated to long,
   * not a percentage.
   */
  public static long getCpuUsage() {
    return (long) cpuUsage;
  }

  public static double sampleSystemCpuUsage() {
    String[] resultCpuStat = null;
    double res = 0.0d;
    if (initialized) {
      // First call only records a baseline from /proc/stat
      initialized = false;
      RandomAccessFile cpuStat = null;
      try {
        cpuStat = new RandomAccessFile("/proc/stat", "r");
        String load = cpuStat.readLine();
        resultCpuStat = load.split(" ");
        // The standard cpu label is followed by two spaces, so index 1 is empty and indices 2 to 8
        // are user, nice, system, idle, iowait, irq and softirq; idle is kept apart from the other
        // six.
        lastIdleJiffies = Double.parseDouble(resultCpuStat[5]);
        lastTotalJiffies = Double.parseDouble(resultCpuStat[2])
            + Double.parseDouble(resultCpuStat[3]) + Double.parseDouble(resultCpuStat[4])
            + Double.parseDouble(resultCpuStat[6]) + Double.parseDouble(resultCpuStat[8])
            + Double.parseDouble(resultCpuStat[7]);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        IoUtils.closeQuietly(cpuStat);
      }
    } else {
      RandomAccessFile cpuStat = null;
      double currentTotalJiffies;
      double currentIdleJiffies;
      double currentCpuUsage;
      try {
        cpuStat = new RandomAccessFile("/proc/stat", "r");
        String load = cpuStat.readLine();
        resultCpuStat = load.split(" ");
        currentIdleJiffies = Double.parseDouble(resultCpuStat[5]);
        currentTotalJiffies = Double.parseDouble(resultCpuStat[2])
            + Double.parseDouble(resultCpuStat[3]) + Double.parseDouble(resultCpuStat[4])
            + Double.parseDouble(resultCpuStat[6]) + Double.parseDouble(resultCpuStat[8])
            + Double.parseDouble(resultCpuStat[7]);

        double currentAllJiffies = currentTotalJiffies + currentIdleJiffies;

        // A zero elapsed total would divide by zero, so the result stays 0. Example: busy 1000 to
        // 1300 and idle 4000 to 4700 give 300 * 100 / 1000 = 30.00.
        if (0.0d != (currentAllJiffies - (lastTotalJiffies + lastIdleJiffies))) {
          currentCpuUsage = divideScaled((currentTotalJiffies - lastTotalJiffies) * 100.0d,
              currentAllJiffies - (lastTotalJiffies + lastIdleJiffies), 2);

          if (currentCpuUsage < 0.0d) {
            res = 0.0d;
          } else if (currentCpuUsage > 100.0d) {
            res = 100.0d;
          } else {
            res = currentCpuUsage;
          }
        }
        // The new reading becomes the baseline, so the next result covers only the interval since
        // this call.
        lastTotalJiffies = currentTotalJiffies;
        lastIdleJiffies = currentIdleJiffies;
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        IoUtils.closeQuietly(cpuStat);
      }
    }
    return res;
  }

  public static String[] readProcessStat(int pid) {
    String loadProcessData = "/proc/" + pid + "/stat";
    String[] resultProcessStat = new String[3];
    File cpuStat = new File(loadProcessData);
    if (!cpuStat.exists() || !cpuStat.canRead()) {
      return resultProcessStat;
    }
    BufferedReader reader = null;
    FileReader fr = null;
    try {
      fr = new FileReader(cpuStat);
      reader = new BufferedReader(fr, 8192);
      String load = reader.readLine();

      if (load != null) {
        // pid, utime, stime
        String[] fields = load.split(" ");
        resultProcessStat[0] = fields[1];
        // Indices 13 and 14 of the split line are the utime and stime fields of the standard
        // per-process stat format.
        resultProcessStat[1] = fields[13];
        resultProcessStat[2] = fields[14];
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly(reader);
    }
    return resultProcessStat;
  }

  private void resetCounters() {
    lastProcessJiffies = 0;
    processJiffies = 0;
    lastCurrentTotal = 0;
    currentTotalJiffies = 0;
  }

  /**
   * Example: process jiffies 150 to 200 while the system total goes 10000 to 11000 give 50 * 100 /
   * 1000 = 5.00 percent.
   */
  public static double getProcessCpuUsage(int pid) {
    String[] resultProcessStat;
    String[] resultCpuStat;
    double currentCpuUsage = 0.0d;
    double returnCpuUsage = 0.0d;
    try {
      if (pid >= 0) {
        resultProcessStat = readProcessStat(pid);
        if (resultProcessStat != null) {
          processJiffies = Double.parseDouble(resultProcessStat[1]) +
              Double.parseDouble(resultProcessStat[2]);
        }
        resultCpuStat = readSystemStat();
        if (resultCpuStat != null) {
          currentTotalJiffies = 0.0d;
          // Starting at index 2 skips the cpu label and the empty token, and null slots from the
          // fallback array are skipped, so idle is included in this total.
          for (int i = 2; i < resultCpuStat.length; i++) {
            if (resultCpuStat[i] != null) {
              currentTotalJiffies += Double.parseDouble(resultCpuStat[i]);
            }
          }
        }
        if (currentTotalJiffies - lastCurrentTotal != 0) {
          currentCpuUsage = divideScaled((processJiffies - lastProcessJiffies) * 100.0d,
              currentTotalJiffies - lastCurrentTotal, 2);

          if (currentCpuUsage < 0.0d) {
            returnCpuUsage = 0.0d;
          } else if (currentCpuUsage > 100.0d) {
            returnCpuUsage = 100.0d;
          } else {
            returnCpuUsage = currentCpuUsage;
          }
        }
        lastProcessJiffies = processJiffies;
        lastCurrentTotal = currentTotalJiffies;
      }
      cpuUsage = processJiffies;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returnCpuUsage;
  }

  /**
   * Returns the split first line of /proc/stat, or a seven-slot all-null array if the file is
   * missing, unreadable or empty, which callers must tolerate.
   */
  public static String[] readSystemStat() {
    String[] resultCpuStat = new String[7];
    File cpuStat = new File("/proc/stat");
    if (!cpuStat.exists() || !cpuStat.canRead()) {
      return resultCpuStat;
    }
    BufferedReader reader = null;
    FileReader fr = null;
    try {
      fr = new FileReader(cpuStat);
      reader = new BufferedReader(fr, 8192);
      String load = reader.readLine();
      if (load != null) {
        resultCpuStat = load.split(" ");
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly(reader);
    }
    return resultCpuStat;
  }

  /**
   * Synchronized so calls to this method run top one at a time; empty lines and lines containing
   * the text top are dropped, and on failure whatever was read so far is returned.
   */
  public synchronized static String readTopOutput() {
    final StringBuilder sb = new StringBuilder();
    InputStream is = null;

    try {
      final Process process = Runtime.getRuntime().exec("top -m 10 -t -s cpu -n 1");
      is = process.getInputStream();
      final BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      String line;

      while ((line = reader.readLine()) != null) {
        if (TextUtils.isEmpty(line) || line.contains("top")) {
          continue;
        }
        sb.append(line);
        sb.append("\r\n");
      }

      if (is != null) {
        reader.close();
        is.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return sb.toString();
  }

  /**
   * Each double goes through its decimal string so BigDecimal divides the printed value; the
   * quotient is truncated, e.g. 200 / 3 at scale 2 gives 66.66, and a zero divisor throws inside
   * the try and yields 0.
   */
  public static double divideScaled(double dividend, double divisor, int scale) {
    BigDecimal bigDividend = new BigDecimal(Double.toString(dividend));
    BigDecimal bigDivisor = new BigDecimal(Double.toString(divisor));
    try {
      return bigDividend.divide(bigDivisor, scale, BigDecimal.ROUND_DOWN).doubleValue();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0d;
  }
}
