// Stand-in for AndroidFilePicker (ando.file.core, javakam/FileOperator): file name helpers.
package ando.file.core

object FileUtils {
    /** The text after the last '.' of the name or path ("" when there is none), as written. */
    @JvmStatic
    fun getFileNameSuffix(pathOrName: String): String {
        val dot = pathOrName.lastIndexOf('.')
        if (dot < 0 || dot < pathOrName.lastIndexOf('/')) return ""
        return pathOrName.substring(dot + 1)
    }
}
