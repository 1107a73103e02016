package com.pellefen.sczs_c.widget.pop

/**
 * Receives the location the user picked in the location popup.
 */
interface OnSelectedLocationListener {

    /**
     * selectedLocation
     *
     * @param location SelectedLocation
     */
    fun selectedLocation(location: SelectedLocation)
}
