/*
 * Supplies Gson with the List<EditImgBean> type for decoding edit lists.
 */
package com.pellefen.sczs_c.ui.upload.edit

import com.google.gson.reflect.TypeToken

class EditImgListTypeToken:TypeToken<List<EditImgBean>>()
