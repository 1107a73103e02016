/*
 * Writes network traffic to per-request files under NET_CACHE_PATH and keeps that directory
 * bounded. logRequest creates the file named after the request tag and then prunes the directory.
 * logResponse appends to that same file, so a response is recorded only after its request.
 * logUrlResponseTime appends timing lines to a shared text file from the thread pool.
 */
package com.pellefen.core.net.debu;

import com.pellefen.core.utils.FileUtil;
import com.pellefen.core.CoreConst;
import com.pellefen.core.utils.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 将网络请求信息写到日志文件中
 */
public class Write2FileUtil {

  public static String CRASH_PATH = CrashUtils.CRASH_PATH;

  public static String NET_CACHE_PATH = CoreConst.INSTANCE.getNET_CACHE_PATH();

  public static void logRequest(Request request, String requestBody) {

    // The file name is the request tag's string; logResponse rebuilds the same name from
    // response.request().tag().
    FileUtil.saveFile(NET_CACHE_PATH + request.tag().toString(), requestBody);

    File file = new File(NET_CACHE_PATH);
    ArrayList<File> fileList = new ArrayList<>();
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      if (files == null) {
        fileList = new ArrayList<>();
      } else {
        fileList = new ArrayList<>(Arrays.asList(files));
      }
    }
    // The count includes the file just written; with 200 files, the sort keeps the newest 50 and
    // deletes the other 150.
    if( fileList.size()> 150 &&  fileList.size() < 250 ){
      try{
        //按修改时间降序，只保留最新的50个
        Collections.sort(fileList, (o1, o2) -> {
          int val1 = (o1 == null || !o1.exists()) ? 1 : 0;
          int val2 = (o2 == null || !o2.exists()) ? 1 : 0;
          if((val1 & val2)!=0) {
            return 0;
          } else if (val1 != 0) {
            return -1;
          } else if (val2 != 0) {
            return 1;
          } else {
            // Existing files are ordered newest first; missing or null entries sort ahead of them.
            return Long.compare(o2.lastModified(),o1.lastModified());
          }
        });
        for (int i = 0; i < fileList.size(); i++) {
          if (i > 49) {
            FileUtil.delete(fileList.get(i));
          }
        }
      } catch (Exception e){
        e.printStackTrace();
      }
    }else if(fileList.size() >= 300){
        // A directory with 300 or more files is handed to FileUtil.ClearCacheFile.
        FileUtil.ClearCacheFile(file);
    }
  }


  public static void logResponse(Response response, String requestBody) {
    File file = new File(NET_CACHE_PATH + response.request().tag().toString());
    // If the request file is missing, for example after pruning, the response body is dropped.
    if (FileUtil.isFileExists(file)) {
      FileUtil.saveFileAdd(file.toString(), requestBody);
    }
  }

  /**
   * The existence check and the write both run on the thread pool, one log at a time.
   */
  public static void logUrlResponseTime(String content) {
    File file = new File(NET_CACHE_PATH + "UrlResponseTime.txt");
    // Both the existence check and the write happen inside a lock on the class, so two tasks
    // cannot both see the file missing and both call saveFile.
    ThreadPool.Companion.init().execute(()->{
      synchronized (Write2FileUtil.class) {
        if (FileUtil.isFileExists(file)) {
          FileUtil.saveFileAdd(file.toString(), content);
        } else {
          FileUtil.saveFile(file.toString(), content);
        }
      }
    });
  }


}
