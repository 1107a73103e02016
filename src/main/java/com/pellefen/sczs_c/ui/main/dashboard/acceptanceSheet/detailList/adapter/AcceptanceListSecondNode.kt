/*
 * Leaf row holding one check item: its text, description, deadline, pass state, uploaded image
 * URLs, responsible people and two line-visibility flags.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean.YsappPmcheckT2sBean

class AcceptanceListSecondNode(
    val nodeName: String,
    val uploadDesc: String?,
    val deadline: String?,
    val isPassed: String?,
    val uploadFile: List<String>,
    val appPmcheckT2s: List<YsappPmcheckT2sBean>,
    val showLine: Boolean,
    val showFinal: Boolean
) : BaseExpandNode() {
    /**
     * Always null, so the adapter treats this node as a leaf with nothing to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
