/*
 * Collects display labels into a list of LabelBean through a chained Builder, either one name and
 * id at a time or from an article's label list. Entries whose name is null or empty are skipped.
 * buildLabelList returns the collected list, while build returns a new LabelBuilder that carries
 * none of it.
 */
package com.pellefen.sczs_c.util

import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.sczs_c.bean.LabelBean
import com.pellefen.sczs_c.bean.LabelPageType
import com.pellefen.sczs_c.bean.LabelType
import com.pellefen.sczs_c.ui.article.bean.ArticleDetailBean

class LabelBuilder {

    class Builder {
        /**
         * Shared by both addLabelInfo overloads and returned directly by buildLabelList, so labels
         * added later also appear in a list already handed out.
         */
        private val labelList = ArrayList<LabelBean>()

        fun addLabelInfo(
            labelName: String?,
            labelId: String?,
            labelType: LabelType,
            labelPageType: LabelPageType
        ): Builder {
            // A null name is dropped here and an empty one in the next check; a null id becomes an
            // empty string.
            if (labelName != null ) {
                if( !labelName.isNullOrEmpty()){
                    labelList.add(
                        LabelBean(
                            labelName,
                            labelId ?: "",
                            labelType,
                            labelPageType = labelPageType
                        )
                    )
                }
            }
            return this
        }

        fun addLabelInfo(
            labelList: MutableList<ArticleDetailBean.Data.Label>?,
            labelPageType: LabelPageType,
        ): Builder {
            labelList?.forEach { label ->
                label.apply {
                    if( !labelName.isNullOrEmpty()){
                        // Qualified with this@Builder because this overload's labelList parameter
                        // shadows the field; every article label gets LabelType.NORMAL.
                        this@Builder.labelList.add(
                            LabelBean(
                                labelName,
                                id,
                                LabelType.NORMAL,
                                labelPageType = labelPageType
                            )
                        )
                    }
                }
               
            }
            return this
        }

        fun buildLabelList(): List<LabelBean> {
            return this.labelList
        }

        fun build(): LabelBuilder {
            return LabelBuilder()
        }
    }
}
