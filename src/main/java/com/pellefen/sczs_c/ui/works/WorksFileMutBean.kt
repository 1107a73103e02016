/*
 * Wraps a list of files as one entry in a multi-type list, with a view type set by the file count:
 * zero or one gives 1, two gives 2, three to five gives 3, and six or more gives 6.
 */
package com.pellefen.sczs_c.ui.works

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorksFileMutBean(val worksFileList: MutableList<File> = mutableListOf(), val space: String = "") : MultiItemEntity {

    override val itemType: Int get() {
        return when(worksFileList.size) {

            0 -> {
                1
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            4 -> {
                3
            }
            5 -> {
                3
            }

            else -> {
                6
            }

        }
    }
}
