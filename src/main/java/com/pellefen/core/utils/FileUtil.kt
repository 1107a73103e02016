/*
 * Provides file-system helpers for an Android app: choosing a save directory, reading and writing
 * text files, recursive deletion with an hourly throttle, formatting byte counts, and copying
 * streams or a file descriptor into files. getSavePath prefers the app's external Downloads
 * folder. Otherwise it scans mount points parsed from a vold config file and measures their free
 * space with StatFs through getSizeByPath. Many of the I/O helpers catch exceptions, print the
 * stack trace, and return an empty or partial result instead of throwing. The only state kept
 * between calls is lastClearTime, which ClearCacheFile reads and updates.
 */
package com.pellefen.core.utils

import android.content.Context
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StatFs
import android.text.TextUtils
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.StandardCharsets

class FileUtil {

    /**
     * Sums the lengths of regular files, recursing into subdirectories, so a folder with 100- and
     * 200-byte files plus a subfolder holding a 50-byte file gives 350. If listFiles returns null,
     * the exception is caught and this level contributes whatever was summed before it.
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (i in fileList!!.indices) {
                // 如果下面还有文件
                if (fileList[i].isDirectory) {
                    size = size + getFolderSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    companion object {
        /**
         * 获取路径
         */
        fun getSavePath(context: Context): String {
            // When external storage is mounted, the mount-point scan is never reached: the result
            // is the Downloads path with a trailing slash, or "" if getExternalFilesDir returns
            // null.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                //存在
                val file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                return if (file != null) {
                    file.path + "/"
                } else {
                    ""
                }
            }
            var savePath = ""
            val list = devMountList
            for (string in list) {
                val size = getSizeByPath(string)
                // Integer division by 1 MiB means a mount needs at least 201 MiB free; 209,715,200
                // bytes gives exactly 200 and is skipped.
                if (size == 0L || size / (1024 * 1024) <= 200) continue
                // The first mount that qualifies gets an Android/<package>/log folder and ends the
                // scan; if none qualifies, the result stays "".
                val file = File("$string/Android/${context.packageName}/log")
                if (!file.exists()) {
                    file.mkdirs()
                }
                savePath = file.path + "/"
                break
            }
            return savePath
        }

        fun getSizeByPath(path: String): Long {
            val file = File(path)
            val stat = StatFs(file.path)
            val blockSize = stat.blockSize.toLong()
            val availableBlocks = stat.availableBlocks.toLong()
            // Free bytes available to the app, e.g. 4096-byte blocks × 51,200 available blocks =
            // 209,715,200 bytes.
            return blockSize * availableBlocks
        }

        /**
         * 获取系统磁盘挂载信息
         */
        private val devMountList: ArrayList<String>
            get() {
                val splitStr = " "
                val tempStr = "dev_mount"
                // A missing config file yields an empty list, so getSavePath then returns "".
                val toSearch = readFile("/etc/vold.fstab") ?: return ArrayList()
                // Only single spaces separate tokens; a newline stays inside a token, so
                // "\ndev_mount" still matches the contains check below.
                val tempArray = toSearch.split(splitStr).toTypedArray()
                val dirLists = ArrayList<String>()
                for (i in tempArray.indices) {
                    // For a line such as "dev_mount sdcard /mnt/sdcard ...", the token two places
                    // after the match is the mount directory, and it is kept only if it exists.
                    if (tempArray[i].contains(tempStr)) {
                        val dir = File(tempArray[i + 2])
                        if (dir.exists()) {
                            dirLists.add(tempArray[i + 2])
                        }
                    }
                }
                return dirLists
            }

        /**
         * 读文件
         *
         * @param filePath
         * 文件路径
         */
        fun readFile(filePath: String): String? {
            val file = File(filePath)
            // Null means the file does not exist; an exception while reading leads to "" at the
            // end instead.
            if (!file.exists()) {
                return null
            }
            var fi: FileInputStream? = null
            try {
                fi = FileInputStream(file)
                // The buffer is sized from available() and filled by one read call, then decoded
                // as UTF-8.
                val buffer = ByteArray(fi.available())
                fi.read(buffer)
                return String(buffer, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (fi != null) {
                    try {
                        fi.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return ""
        }

        /**
         * 读文件
         */
        fun readFile(file: File?): String {
            // Every line is appended with '\n', and readLine strips \n, \r or \r\n, so "a\r\nb"
            // comes back as "a\nb\n". Any exception, such as a missing or null file, is caught,
            // and the text read so far is returned.
            val sb = StringBuilder()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(file))
                var tempString: String?

                // 一次读入一行，直到读入null为文件结束
                while (reader.readLine().also { tempString = it } != null) {
                    sb.append(tempString).append('\n')
                }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
            }
            return sb.toString()
        }

        /**
         * 删除文件
         */
        @JvmStatic
        fun delete(file: File) {
            // Deletes depth-first: children are removed before their directory. A path that is
            // neither a file nor a directory is ignored, and failed deletes are not reported.
            if (file.isFile) {
                file.delete()
                return
            }
            if (file.isDirectory) {
                val childFiles = file.listFiles()
                // A null listing is treated like an empty directory, so only the directory itself
                // is attempted.
                if (childFiles == null || childFiles.isEmpty()) {
                    file.delete()
                    return
                }
                for (childFile in childFiles) {
                    delete(childFile)
                }
                file.delete()
            }
        }

        /**
         * Epoch milliseconds of the last clear that actually ran. Starting at 0 makes the first
         * call always pass the one-hour check.
         */
        var lastClearTime: Long = 0

        /**
         * 清理缓存文件
         */
        @JvmStatic
        fun ClearCacheFile(file: File) {
            LogUtil.e("ClearCacheFile--->调用=======")
            val currentTime = System.currentTimeMillis()
            val otime = currentTime - lastClearTime
            // Calls at T and T+30 min delete only once, because the gap must exceed 3,600,000 ms;
            // the second call only logs.
            if (otime > 60 * 60 * 1000) {
                lastClearTime = currentTime
                delete(file)
                LogUtil.e("ClearCacheFile--->really=======")
            }
        }


        @JvmStatic
        fun saveFile(saveFilePath: String, content: String?) {
            LogUtil.e("saveFile(String saveFilePath===>$saveFilePath")
            var pw: PrintWriter? = null
            try {
                val f = File(saveFilePath)
                val fParent = File(f.parent)
                // Creates missing parent directories before the file, then overwrites any existing
                // content because append is false.
                fParent.mkdirs()
                if (!f.exists()) {
                    f.createNewFile()
                }
                pw = PrintWriter(FileWriter(f, false))
                pw.write(content)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pw?.close()
            }
        }

        @JvmStatic
        fun saveFileAdd(fileName: String?, content: String?) {
            var pw: PrintWriter? = null
            try {
                // Opens in append mode without creating parent directories, so a missing parent
                // gives an IOException that is caught, and nothing is written.
                pw = PrintWriter(FileWriter(fileName, true))
                pw.write(content)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                pw?.close()
            }
        }

        /**
         * 将文件转换为方便人观看的文件大小的方法
         */
        fun getFormatSize(size: Double): String? {
            // Divides by 1024 repeatedly and reports the first unit whose next quotient would drop
            // below 1, rounded HALF_UP to two places. For example, 512.0 gives "512.0Byte", 1536
            // gives "1.50KB", and 1,572,864 gives "1.50MB".
            val kiloByte = size / 1024
            if (kiloByte < 1) {
                return "${size}Byte"
            }
            val megaByte = kiloByte / 1024
            if (megaByte < 1) {
                val result1 = BigDecimal(kiloByte.toString())
                return "${result1.setScale(2, RoundingMode.HALF_UP).toPlainString()}KB"
            }
            val gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                val result2 = BigDecimal(megaByte.toString())
                return "${result2.setScale(2, RoundingMode.HALF_UP).toPlainString()}MB"
            }
            val teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                val result3 = BigDecimal(gigaByte.toString())
                return "${result3.setScale(2, RoundingMode.HALF_UP).toPlainString()}GB"
            }
            val result4 = BigDecimal(teraBytes)
            return "${result4.setScale(2, RoundingMode.HALF_UP).toPlainString()}TB"
        }

        /**
         * 删除某路径下文件
         *
         * @param filePath       地址
         * @param deleteThisPath 是否删除当前路径
         */
        fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
            // A null or empty path does nothing. Descendants are always deleted because the
            // recursion passes true; the given path itself is removed only when deleteThisPath is
            // set.
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    val file = File(filePath)
                    if (file.isDirectory) {
                        // 处理目录
                        val files = file.listFiles()
                        for (file1 in files!!) {
                            deleteFolderFile(file1.absolutePath, true)
                        }
                    }
                    if (deleteThisPath) {
                        if (!file.isDirectory) {
                            // 如果是文件，删除
                            file.delete()
                        } else {
                            // 目录
                            if (file.listFiles()!!.isEmpty()) {
                                // 目录下没有文件或者目录，删除
                                file.delete()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception stops processing of the remaining entries at this level.
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun isFileExists(file: File?): Boolean {
            return file != null && file.exists()
        }

        /**
         * Reads 4 KB chunks until read returns -1 and returns all the bytes. Exceptions reach the
         * caller, and the input stream is left open for the caller to close.
         */
        fun toByteArray(input: InputStream): ByteArray {
            try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var n = 0
                while (-1 != input.read(buffer).also { n = it }) {
                    output.write(buffer, 0, n)
                }
                return output.toByteArray()
            } catch (e: Exception) {
                throw e
            }
            return ByteArray(10)
        }

        fun getVideoGalleryFile(
            context: Context,
            fileDescriptor: ParcelFileDescriptor
        ): File? {
            // The file name is the current epoch milliseconds plus ".mp4", created in the app's
            // external Movies directory.
            val fileName = System.currentTimeMillis().toString() + ".mp4"
            val movieUri = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
            val absolutePathByUri = movieUri.absolutePath
            var file = File(absolutePathByUri)
            if (!file.exists()) {
                file.mkdir()
            }
            file = File(file, fileName)
            val pwdFileDescriptor = fileDescriptor.fileDescriptor
            try {
                // Copies the descriptor's contents in 1 KB chunks. An IOException yields null,
                // otherwise the new file is returned.
                FileOutputStream(file).use { output ->
                    FileInputStream(pwdFileDescriptor).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (-1 != inputStream.read(buffer).also { len = it }) {
                            output.write(buffer, 0, len)
                        }
                        inputStream.close()
                        output.flush()
                        output.close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return file
        }
    }
}
