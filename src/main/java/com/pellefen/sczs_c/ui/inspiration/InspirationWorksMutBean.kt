/*
 * Adapter entity that chooses a layout from how many works it holds.
 */
package com.pellefen.sczs_c.ui.inspiration

import com.chad.library.adapter.base.entity.MultiItemEntity

class InspirationWorksMutBean(val worksVos: List<ItemOtherInspiration>, val worksId:String="") :
    MultiItemEntity {

    /**
     * For example, 4 works give type 3, 7 give type 6, and an empty list gives type 1.
     */
    override val itemType: Int get() {
        return when (worksVos.size) {
            1, 0 -> 1
            2 -> 2
            in 3..5 -> 3
            else -> 6
        }
    }
}
