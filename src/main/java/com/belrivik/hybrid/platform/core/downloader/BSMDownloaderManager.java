/*
 * Downloads files into a bsm_download folder under the app cache directory in two ways. download()
 * fetches asynchronously through OkGo into a timestamped temp file. handlerDownloadSuccess then
 * renames that file to a name taken from the caller, the URL path, the Content-Disposition header
 * or a random UUID, and reports the absolute path or an error through Callback. downloadSync()
 * returns an MD5-named cached file when present, with its content type remembered in an MMKV
 * store; otherwise it fetches images over HttpURLConnection and other files with a blocking OkGo
 * call. The singleton is built on the first getInstance, which also creates the folder.
 */
package com.belrivik.hybrid.platform.core.downloader;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.MD5Util;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.IOUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

import okhttp3.ResponseBody;

public class BSMDownloaderManager {

  public interface Callback {

    void onSuccess(String fileUrl);

    void onError(String message);
  }

  /**
   * Computed at construction from Utils.getApp(), so the application must be available before the
   * first getInstance.
   */
  final String downloadFileDirPath = Utils.getApp().getCacheDir().getAbsolutePath() + File.separator
      + "bsm_download";

  private BSMDownloaderManager() {

    createDownloadFileDir();
  }

  private static class BSMDownloaderManagerHolder {

    private static final BSMDownloaderManager INSTANCE = new BSMDownloaderManager();
  }

  public static BSMDownloaderManager getInstance() {

    return BSMDownloaderManagerHolder.INSTANCE;
  }

  private void createDownloadFileDir() {

    try {
      File dir = new File(downloadFileDirPath);
      if (!dir.exists()) {
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void download(String _url, final String realFileNameTemp,
      final boolean skipCache, final Callback _callback) {

    // Recreated before each download in case the cache folder was removed after construction.
    createDownloadFileDir();

    // Only a holding name; the final name is chosen in handlerDownloadSuccess after the body
    // arrives.
    final String geneFileNameTemp = "temp_" + System.currentTimeMillis();

    OkGo.<File>get(_url)
        .cacheMode(skipCache ? CacheMode.NO_CACHE : CacheMode.IF_NONE_CACHE_REQUEST)
        .execute(new FileCallback(downloadFileDirPath, geneFileNameTemp) {

          @Override
          public void onCacheSuccess(Response<File> response) {
            // A cached response goes through the same renaming path as a network one.
            onSuccess(response);
          }

          @Override
          public void onSuccess(Response<File> response) {

            handlerDownloadSuccess(response, realFileNameTemp, _callback);

          }

          @Override
          public void onError(Response<File> response) {
            // Builds one message from HTTP code, status text and exception text; any failure while
            // building it is logged and the callback is skipped.
            try {
              if (_callback != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(" http code = ")
                    .append(response.code())
                    .append(" , resp message : ")
                    .append(response.message())
                    .append(" , Exception info : ")
                    .append(response.getException().getMessage());
                _callback.onError(builder.toString());
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * Names cache files by MD5 of the whole URL so the same URL maps to the same file; a random
   * lowercase UUID is used when the hash is empty or over 255 bytes, and that name will not match
   * later calls for the URL.
   */
  public String createFileName(String fileUrl) {

    String generateFileName = MD5Util.md5(fileUrl);

    if (TextUtils.isEmpty(generateFileName) || generateFileName.getBytes().length > 255) {
      generateFileName = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
    }

    return generateFileName;
  }

  public File getDownloadDir() {
    return new File(downloadFileDirPath);
  }

  /**
   * Recursively deletes every file below path; directories, including path itself, are kept.
   */
  public void clearDownloadDir(File path) {
    File[] files = path.listFiles();
    if (files != null) {
      for (File file : files) {
        clearDownloadDir(file);
      }
    }
    if (!path.isDirectory()) {
      path.delete();
    }
  }


  /**
   * Case-insensitive suffix test on the whole URL, so "a.PNG" counts but "a.png?x=1" does not.
   */
  private boolean isImage(String url) {
    return url.toLowerCase().endsWith(".png") || url.toLowerCase().endsWith(".jpg") || url
        .toLowerCase().endsWith(".svg") || url.toLowerCase().endsWith(".jpeg");
  }

  /**
   * Returns null when no image suffix matches.
   */
  private String getImgType(String url) {
    if (url.toLowerCase().endsWith(".png")) {
      return "image/png";
    } else if (url.toLowerCase().endsWith(".svg")) {
      return "image/svg+xml";
    } else if (url.toLowerCase().endsWith(".jpg")) {
      return "image/jpg";
    } else if (url.toLowerCase().endsWith(".jpeg")) {
      return "image/jpeg";
    }
    return null;
  }


  /**
   * Synchronized so calls on this instance run one at a time; returns null when an image fetch
   * fails, the OkGo response is not successful or the copy fails, and passes on IOException from
   * the blocking request.
   */
  public synchronized DownloadResultInfo downloadSync(String urlStr) throws IOException {
    DownloadResultInfo result = null;
    createDownloadFileDir();
    String fileName = createFileName(urlStr);
    File cachFile = new File(downloadFileDirPath + File.separator + fileName);

    String contentType = "";
    // Cache hit: the stored type is reused, else guessed from a case-sensitive suffix, e.g.
    // "app.JS" gives application/octet-stream.
    if (cachFile.exists()) {
      contentType = MMKVUtils.getH5FileCacheKey().getString(fileName, "");
      if (TextUtils.isEmpty(contentType)) {
        if (urlStr.endsWith(".css")) {
          contentType = "text/css";
        } else if (urlStr.endsWith(".js")) {
          contentType = "application/javascript";
        } else {
          contentType = "application/octet-stream";
        }
      }
      result = new DownloadResultInfo();
      result.contentType = contentType;
      result.file = cachFile;
      result.fromCache = true;
      Logger.i("devlog111", "文件 ：" + fileName + " 从缓存加载，绝对路径：" + cachFile.getAbsolutePath());
      return result;
    } else {
      // Images are written straight into the final file; on any exception it is deleted so a
      // partial file is never served as a cache hit later.
      if (isImage(urlStr)) {

        try {
          URL url = new URL(urlStr);
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          conn.setDoInput(true);
          conn.connect();
          InputStream input = conn.getInputStream();
          if (!cachFile.exists()) {
            cachFile.createNewFile();
          }
          FileOutputStream output = new FileOutputStream(cachFile);
          byte[] buffer = new byte[1024];
          int num = 0;
          while ((num = input.read(buffer)) != -1) {
            output.write(buffer, 0, num);
          }
          output.flush();
          output.close();
          input.close();
          conn.disconnect();
          result = new DownloadResultInfo();
          result.contentType = getImgType(urlStr);
          // Remembered so a later cache hit returns the same type.
          MMKVUtils.getH5FileCacheKey().putString(fileName, getImgType(urlStr));
          result.file = cachFile;
          result.fromCache = false;
          return result;

        } catch (Exception e) {
          e.printStackTrace();
          //noinspection ResultOfMethodCallIgnored
          cachFile.delete();
        }

        return null;
      }

      // Blocks the calling thread until the response arrives.
      okhttp3.Response response = OkGo.<File>get(urlStr)
          .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).execute();

      if (response == null || !response.isSuccessful()) {
        return null;
      }

      // Retried with different capitalisation when the first lookup returns empty.
      contentType = response.header("content-type");
      if (TextUtils.isEmpty(contentType)) {
        contentType = response.header("Content-Type");
      }

      File downloadDir = new File(downloadFileDirPath);
      IOUtils.createFolder(downloadDir);
      File cacheFile = new File(downloadDir, fileName);
      // The body is written to "<name>temp" and copied afterwards, so the cache file appears only
      // once the body has been read completely.
      File tmpFile = new File(downloadDir, fileName + "temp");
      // Removes any stale cache file before writing a new one.
      IOUtils.delFileOrFolder(cacheFile);
      InputStream is = null;
      FileOutputStream fileOutputStream = null;
      byte[] buf = new byte[8192];
      try {

        ResponseBody body = response.body();

        // With no body the result stays null and null is returned.
        if (body != null) {

          is = body.byteStream();
          fileOutputStream = new FileOutputStream(tmpFile);

          int len = 0;
          while ((len = is.read(buf)) != -1) {
            fileOutputStream.write(buf, 0, len);
          }

          fileOutputStream.flush();

          if (!FileUtils.copyFile(tmpFile, cacheFile)) {
            IOUtils.delFileOrFolder(tmpFile);
            IOUtils.delFileOrFolder(cacheFile);
            return null;
          }

          result = new DownloadResultInfo();

          result.contentType = contentType;
          // Stored so later cache hits return the server's type.
          MMKVUtils.getH5FileCacheKey().putString(fileName, contentType);
          result.file = cacheFile;
          result.fromCache = false;

        }

      } finally {

        // Runs on every path, so the temp file never remains after the call.
        IOUtils.delFileOrFolder(tmpFile);
        IOUtils.closeQuietly(is);
        IOUtils.closeQuietly(fileOutputStream);
      }

      return result;
    }
  }

  /**
   * Picks the final name in order: caller-supplied name, last URL path segment,
   * Content-Disposition header, random UUID.
   */
  private void handlerDownloadSuccess(final Response<File> _response, String realFileNameTemp,
      final Callback _callback) {
    try {

      File file = _response.body();

      String fileName = realFileNameTemp;

      // 先尝试使用 url 的urlPath为文件名
      if (TextUtils.isEmpty(fileName)) {
        try {
          // encodedPath keeps percent escapes, so "/files/a%20b.pdf" yields "a%20b.pdf".
          fileName = getFileNameByUrl(_response.getRawResponse().request().url().encodedPath());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // 尝试使用 url 的  Header中的Content-Disposition字段为文件名
      if (TextUtils.isEmpty(fileName)) {
        fileName = getHeaderFileName(_response.getRawResponse());
      }

      // 最后再使用UUID为文件名
      if (TextUtils.isEmpty(fileName)) {
        fileName = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
      }

      File cachFile = new File(downloadFileDirPath + File.separator + fileName);

      String downloadDirCanonicalPath = new File(downloadFileDirPath).getCanonicalPath();
      // The canonical path must lie inside the download folder; a name such as "../x" throws here
      // and the callback receives onError.
      if (!cachFile.getCanonicalPath().startsWith(downloadDirCanonicalPath + File.separator)) {
        throw new IOException("Invalid file name: " + fileName);
      }

      // Removes an existing file of that name before the temp file is renamed onto it.
      if (cachFile.exists()) {
        cachFile.delete();
      }

      // 将下载的临时文件重命名为最终文件名
      file.renameTo(cachFile);

      // Reports the absolute path of the renamed file.
      if (_callback != null) {
        _callback.onSuccess(cachFile.getAbsolutePath());
      }

    } catch (Exception e) {
      e.printStackTrace();
      if (_callback != null) {
        _callback.onError(e.getMessage());
      }
    }
  }

  /**
   * Returns the text after the last "/", e.g. "/a/b/report.pdf" gives "report.pdf"; a path ending
   * in "/" gives "", so the next fallback applies.
   */
  public String getFileNameByUrl(String encodedFilePath) {
    String urlFileName = "";
    try {
      urlFileName = encodedFilePath.substring(encodedFilePath.lastIndexOf("/") + 1);
      Logger.i("HttpFileDownloader: encodedFilePath = " + encodedFilePath);
      Logger.i("HttpFileDownloader: urlFileName = " + urlFileName);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return urlFileName;
  }

  /**
   * Returns "" when the header is missing; "Attachment; Filename=\"r.pdf\"" becomes "\"r.pdf\""
   * and then r.pdf, while "inline; Filename=\"r.pdf\"" splits on ";" and its second part also
   * gives r.pdf.
   */
  public String getHeaderFileName(okhttp3.Response response) {
    String fileName = "";
    try {
      String dispositionHeader = response.header("Content-Disposition");
      if (!TextUtils.isEmpty(dispositionHeader)) {
        fileName = dispositionHeader.replace("Attachment; Filename=", "");
        String[] temp = fileName.split(";");
        if (temp.length > 1) {
          fileName = temp[1].trim().replace("Filename=", "").replace("\"", "");
        } else {
          fileName = fileName.replace("\"", "");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return fileName;
  }
}
