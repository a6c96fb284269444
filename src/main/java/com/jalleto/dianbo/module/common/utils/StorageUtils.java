/*
 * Reports the total and available bytes of the filesystem that holds a path, using StatFs. It uses
 * the long getters on API 18 and above and the int getters before that, and returns 0 after
 * logging any exception.
 */
package com.jalleto.dianbo.module.common.utils;

import android.os.Build;
import android.os.StatFs;

import com.orhanobut.logger.Logger;

public class StorageUtils {


  private static final String TAG = "StorageUtils";


  /**
   * 得到路径总内存
   *
   * @param path
   * @return
   */
  static long getTotalStorageSize(String path) {
    try {
      StatFs statFs = new StatFs(path);
      long blockCount;
      long blockSize;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        blockSize = statFs.getBlockSizeLong();
        blockCount = statFs.getBlockCountLong();
      } else {
        blockSize = statFs.getBlockSize();

        blockCount = statFs.getBlockCount();
      }
      // Both factors are long, so the product is computed in long arithmetic; for example, 1000
      // blocks of 4096 bytes gives 4,096,000.
      return blockCount * blockSize;
    } catch (Exception e) {
      Logger.e("dianbo" + ":" + e.getMessage());
      // A 0 return on failure cannot be told apart from a filesystem of zero size.
      return 0;
    }
  }


  /**
   * 得到路径可用内存
   *
   * @param path
   * @return
   */
  static long getAvailableStorageSize(String path) {
    try {
      StatFs statFs = new StatFs(path);
      long availableBlocks;
      long blockSize;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        blockSize = statFs.getBlockSizeLong();
        // Counts the free blocks available to applications, which can be fewer than all free
        // blocks.
        availableBlocks = statFs.getAvailableBlocksLong();
      } else {
        blockSize = statFs.getBlockSize();
        availableBlocks = statFs.getAvailableBlocks();
      }
      // Available blocks times block size, in bytes, computed in long like the total; a bad path
      // logs the error and gives 0.
      return availableBlocks * blockSize;
    } catch (Exception e) {
      Logger.e("dianbo:" + e.getMessage());
      return 0;
    }
  }


}
