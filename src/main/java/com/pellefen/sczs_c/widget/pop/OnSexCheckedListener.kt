package com.pellefen.sczs_c.widget.pop

/**
 * sex may be null, and implementers must handle that case.
 */
interface OnSexCheckedListener {
    /**
     * checkedSex
     *
     * @param sex UserSex
     */
    fun checkedSex(sex: UserSex?)
}
