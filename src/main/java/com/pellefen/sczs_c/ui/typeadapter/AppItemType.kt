/*
 * Holds the item kinds the type adapters use, each pairing an integer view type with a string tag,
 * and turns raw type codes into those integers through checkType.
 */
package com.pellefen.sczs_c.ui.typeadapter

object AppItemType {
    /**
     * itemType is the integer form and strType the lowercase string tag; UNKNOWN uses -1, so it
     * stays apart from the positive codes 1 to 9.
     */
    enum class ItemType(val itemType: Int, val strType: String) {
        BANNER(1, "banner"),
        IDEA_LIST(2, "idealist"),
        ARTICLE(3, "article"),
        QUICK_ENTRY(4, "quickentry"),
        CARD_TAB(5, "cardtab"),
        ARTICLE_LIST(6, "articlelist"),
        SEARCH_IDEA(7, "searchidea"),
        SEARCH_ARTICLE(8, "searcharticle"),
        SEARCH_DESIGNER(9, "searchdesigner"),
        UNKNOWN(-1, "unknown"),
    }

    /**
     * Maps a raw type code to the item type value used by the adapters.
     */
    fun checkType(type: Int): Int {
        // Raw 1 and 3 keep their value, raw 2 yields QUICK_ENTRY's 4 and raw 4 yields IDEA_LIST's
        // 2; 0, negatives and 5 upward all fall to -1.
        return when (type) {
            1 -> ItemType.BANNER.itemType
            2 -> ItemType.QUICK_ENTRY.itemType
            3 -> ItemType.ARTICLE.itemType
            4 -> ItemType.IDEA_LIST.itemType
            else -> ItemType.UNKNOWN.itemType
        }
    }
}
