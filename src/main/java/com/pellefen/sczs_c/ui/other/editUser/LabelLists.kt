package com.pellefen.sczs_c.ui.other.editUser

/**
 * Collections treat two labels with the same labelId as one entry, whatever their name, flags or
 * position.
 */
data class LabelLists(
    val labelId: String,
    var labelName: String,
    var isAdd: Boolean,
    var isNew: Boolean,
    var position: Int
)
{
    // 重写 equals 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelLists) return false
        return labelId == other.labelId  // 只比较 id 字段
    }

    // 与 equals 保持一致，只使用 id 字段
    override fun hashCode(): Int {
        return labelId.hashCode()
    }
}
