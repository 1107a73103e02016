/*
 * Keeps the search history as one Gson-serialised JSON document in MMKV under "historySearchList",
 * and colours keyword characters in result text. Every write goes through createJson, which
 * overwrites the whole stored value with the given list. getHistoryList parses it back, starting
 * from an empty searchData array when nothing is stored.
 */
package com.pellefen.sczs_c.ui.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import java.util.regex.Pattern

object SearchUtil {

    /**
     * 添加item到历史列表
     */
    fun addHistoryItem(searchWord: String, list: MutableList<HistorySearchData.SearchData>):
            Boolean {
        // Lookup and removal use SearchData equality, so a repeated word moves to the front
        // instead of being duplicated; with 10 stored words and a new 11th, the last is dropped
        // and the size stays 10.
        val data = HistorySearchData.SearchData(searchWord)
        if (list.contains(data)) {
            list.remove(data)
        }
        if (list.size >= 10) {
            list.removeAt(list.lastIndex)
        }
        list.add(0, data)
        createJson(list)
        return true
    }

    fun insertHistoryItem(searchData: HistorySearchData.SearchData, index: Int = 0,
                          list: MutableList<HistorySearchData.SearchData>) {
        list.remove(searchData)
        // index must lie within 0..size after the removal, or add throws
        // IndexOutOfBoundsException.
        list.add(index, searchData)
        createJson(list)
    }

    /**
     * 获取历史列表
     */
    fun getHistoryList(): HistorySearchData {
        val string = MmkvExt.getString("historySearchList", "{\"searchData\":[]}")
        return Gson().fromJson(string, HistorySearchData::class.java)
    }

    fun removeHistoryItem(searchData: HistorySearchData.SearchData): Boolean {
        // Edits a freshly loaded copy of the stored list, so a list held by a caller is not
        // updated.
        val searchDataList = getHistoryList().searchData
        return if (searchDataList.remove(searchData)) {
            createJson(searchDataList)
            true
        } else {
            false
        }
    }

    fun clearAllHistoryItem(): Boolean {
        createJson(ArrayList())
        return true
    }

    private fun createJson(list: MutableList<HistorySearchData.SearchData>): String {
        val data = HistorySearchData(list)
        val s = Gson().toJson(data)
        s.mmkvStore( "historySearchList")
        return s
    }

    /**
     * 高亮显示关键字
     */
    fun getHighLightWords(originString: String, keyWords: String): SpannableString {
        val spanString = SpannableString(originString)
        if(keyWords.isNotEmpty()){
            // Each character is matched separately, not the whole phrase. For "cab" with keyWords
            // "ab", positions 1 and 2 each get a span. quote makes characters such as "." match
            // literally.
            for (i in keyWords.indices){
                val matcher = Pattern.compile(Pattern.quote(keyWords[i].toString())).matcher(spanString)
                while (matcher.find()){
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()
                    spanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#040B29")),
                        start,
                        end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spanString
    }

}
