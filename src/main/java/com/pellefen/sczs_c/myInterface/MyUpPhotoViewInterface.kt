/*
 * Callbacks a photo-upload view implements: preview, file list, per-position OSS paths, loading.
 */
package com.pellefen.sczs_c.myInterface

import com.pellefen.sczs_c.ui.upload.edit.EditImgBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorkFilesBean

interface MyUpPhotoViewInterface<T> {
    fun showBigImage(path: MutableList<EditImgBean>, position: Int)
    fun setList(path: MutableList<WorkFilesBean>)
    fun setOss(path1: String, path2: String, position: Int)
    fun showLoading()
    fun dismissLoading()
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun getView(view: T?) {}
}
