package com.pellefen.core.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImageUriToPath {

    /**
     * File path of uri: a file uri's path, the DATA column of a media uri, or else a copy of the
     * content in the cache dir. Null when it can't be read.
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                ?.use { c ->
                    if (c.moveToFirst()) {
                        val i = c.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (i >= 0) c.getString(i)?.let { if (File(it).exists()) return it }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val out = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { input.copyTo(it) }
            } ?: return null
            out.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
