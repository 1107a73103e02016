// Stand-in for AndroidFilePicker (ando.file.selector, javakam/FileOperator): file types with the
// lower-case file suffixes that belong to each.
package ando.file.selector

enum class FileType(val mimeTypeArray: Array<String>?) {
    IMAGE(arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
}
