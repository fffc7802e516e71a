/*
 * Measures and deletes files or directory trees, and formats byte counts. sizeOfFile and
 * deleteRecursively walk trees with an explicit stack rather than recursion, so tree depth does
 * not grow the call stack. formatFileSize picks a 1024-based unit and prints two decimals.
 */
package com.didi.sdk.tools.utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

public abstract class FileUtils {
  private FileUtils() {
    // 工具类，不分配构造方法
  }
  public static final int BYTES_PER_KB = 1024;
  public static final int BYTES_PER_MB = 1024 * 1024;
  public static final long BYTES_PER_GB = 1024L * 1024 * 1024;
  /**
   * 1024 to the fourth power exceeds int range, so the product starts from 1024L and is computed
   * in long.
   */
  public static final long BYTES_PER_TB = 1024L * 1024 * 1024 * 1024;

  /**
   * 根据完整路径获取size
   */
  public static final long sizeOfPath(String path) {
    File file = new File(path);
    return sizeOfFile(file);
  }

  /**
   * 递归获取某个目录下所有文件的size
   */
  public static final long sizeOfFile(File file) {
    // The total adds length() for every entry popped, directories included. A null or missing file
    // gives 0, and a directory whose listFiles returns null adds only its own length.
    long size = 0;
    if (file != null && file.exists()) {
      Stack<File> stack = new Stack<File>();
      stack.push(file);
      while (!stack.isEmpty()) {
        File data = stack.pop();
        size += data.length();
        if (data.isDirectory()) {
          System.out.println(data.length());
          File[] files = data.listFiles();
          if (files != null && files.length > 0) {
            for (File temp : files) {
              stack.push(temp);
            }
          }
        }
      }
    }
    return size;
  }

  /**
   * 根据完整路径删除文件或者文件夹
   */
  public static boolean deletePath(String path) {
    // False for null or missing paths. Otherwise the result is deleteRecursively's.
    if (path == null) {
      return false;
    }
    File file = new File(path);
    if (file.exists()) {
      if (deleteRecursively(file)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 递归删除文件夹/文件夹下的所有文件
   */
  public static boolean deleteRecursively(File file) {
    if (file == null || !file.exists()) {
      return false;
    }
    // Entries are pushed on top of their directory, which is popped and deleted once its entries
    // have been handled. The delete results are ignored, and the method returns true
    // even if some deletions fail.
    Stack<File> stack = new Stack<File>();
    // A directory is expanded once. When it is peeked again, add returns false and it is popped
    // and deleted. Without this set, a child that failed to delete would be listed and pushed
    // again on every peek, looping forever.
    Set<File> expanded = new HashSet<File>();
    stack.push(file);
    while (!stack.isEmpty()) {
      File data = stack.peek();
      if (data.isDirectory()) {
        File[] files = data.listFiles();
        if (files != null && files.length > 0 && expanded.add(data)) {
          for (File temp : files) {
            stack.push(temp);
          }
          continue;
        } else {
          stack.pop().delete();
          continue;
        }
      }

      stack.pop().delete();
    }
    return true;
  }



  /**
   * 动态调整文件size的单位
   */
  public static @androidx.annotation.NonNull String formatFileSize(long size) {
    // Zero and negative sizes both give "0B".
    if (size <= 0) {
      return "0B";
    }
    // "#.00" always prints two decimals, and the separator follows the default locale. For
    // example, 500 gives "500.00B" and 1536 gives 1536/1024 = 1.5, which prints "1.50KB".
    DecimalFormat decimalFormat = new DecimalFormat("#.00");
    if (size < BYTES_PER_KB) {
      return decimalFormat.format(size) + "B";
    } else if (size < BYTES_PER_MB) {
      return decimalFormat.format(size * 1.0 / BYTES_PER_KB).toString() + "KB";
    } else if (size < BYTES_PER_GB) {
      return decimalFormat.format(size * 1.0 / BYTES_PER_MB).toString() + "MB";
    } else if (size < BYTES_PER_TB) {
      return decimalFormat.format(size * 1.0 / BYTES_PER_GB).toString() + "GB";
    } else {
      return decimalFormat.format(size * 1.0 / BYTES_PER_TB).toString() + "TB";
    }
  }
}
