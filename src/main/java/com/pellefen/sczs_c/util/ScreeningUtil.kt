/*
 * Groups screening filter items by filterType into three keyed lists, and turns the chosen filter
 * values into request beans. subScreeningData fills the TYPE_1 to TYPE_3 keys;
 * subRequestScreeningItem maps each selected item and value pair to one ScreenRequestBean.
 */
package com.pellefen.sczs_c.util

import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean

object ScreeningUtil {


    fun subScreeningData(data: List<ScreenItemBean.Data>?): HashMap<String, List<ScreenItemBean.Data>> {

        val result = hashMapOf<String, List<ScreenItemBean.Data>>()

        // A null input gives an empty map; otherwise all three keys are present even when a list
        // is empty, and items with any other filterType are dropped.
        data?.let { list ->
            result[TYPE_1] = list.filter {
                it.filterType == 1
            }

            result[TYPE_2] = list.filter {
                it.filterType == 2
            }

            result[TYPE_3] = list.filter {
                it.filterType == 3
            }

        }
        return result
    }


    fun subRequestScreeningItem(map: Map<ScreenItemBean.Data, ScreenItemBean.Data.Value>):
            MutableList<ScreenRequestBean> {

        val result = mutableListOf<ScreenRequestBean>()

        map.forEach { (data, value) ->
            result.add(
                ScreenRequestBean(
                    attributeType = data.attributeType,
                    filterId = data.filterId,
                    filterName = data.filterName,
                    value = value.id.ifEmpty {
                        // The id is sent whenever it has any characters; only an empty id falls
                        // back to the raw value text.
                        value.value
                    }
                )
            )
        }
        return result
    }


    const  val TYPE_1 = "type1"
    const  val TYPE_2 = "type2"
    const  val TYPE_3 = "type3"
}
