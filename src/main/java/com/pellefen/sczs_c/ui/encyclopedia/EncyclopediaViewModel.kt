/*
 * Declares an empty view model that adds nothing to NetViewModel.
 */
package com.pellefen.sczs_c.ui.encyclopedia

import com.pellefen.core.net.NetViewModel

class EncyclopediaViewModel : NetViewModel() {
}
