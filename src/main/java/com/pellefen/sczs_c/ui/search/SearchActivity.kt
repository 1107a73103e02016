/*
 * Search screen that shows one RecyclerView either as a wrapping grid of saved history entries or
 * as a vertical list of suggested words for the typed text. Each text change goes to
 * searchCorrelation, which waits DEBOUNCE_DELAY and then either asks the view model for
 * suggestions or switches back to history. LiveData observers on the view model fill the two
 * adapters. currentMode records which adapter is attached, so the layout manager and adapter are
 * swapped only when the mode changes. Each way of submitting a word (button, keyboard action,
 * history tap, suggestion tap) passes it to startSearch and opens SearchResultActivity with it
 * under "keyWord".
 */
package com.pellefen.sczs_c.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.gone
import com.pellefen.core.ext.hideSoftInput
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import com.pellefen.sczs_c.databinding.ActivitySearchBinding
import com.pellefen.sczs_c.ui.search.adapter.CorrelationSearchAdapter
import com.pellefen.sczs_c.ui.search.adapter.CorrelationSearchBean
import com.pellefen.sczs_c.ui.search.adapter.HistorySearchAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<SearchActivityViewModel, ActivitySearchBinding>() {
    override fun initView() {}
    override val mViewBinding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    companion object {
        private const val CORRELATION_KEY = "correlation_key"
        private const val DEBOUNCE_DELAY = 200L
        private const val CORRELATION_SEARCH = 112233
    }

    private var correlationSearchJob: Job? = null

    private val historyItemAdapter: HistorySearchAdapter by lazy {
        HistorySearchAdapter()
    }
    private val correlationSearchAdapter: CorrelationSearchAdapter by lazy {
        CorrelationSearchAdapter()
    }
    /**
     * Holds either "history" or "correlation". It starts as "history" because initDate attaches
     * the history adapter first.
     */
    private var currentMode = "history"

    private fun searchCorrelation(correlationKeyWord: String) {
        correlationSearchJob?.cancel()
        // Debounce: only the last keyword typed within the delay triggers a search
        correlationSearchJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(DEBOUNCE_DELAY)
            // Empty text means the field was cleared, for example by the delete icon. In that case
            // the screen returns to history instead of querying.
            if (correlationKeyWord.isNotEmpty()) {
                // The adapter is swapped only on the move from history. Typing "ab" and then "abc"
                // keeps the suggestion list attached and only refreshes its data.
                if (currentMode == "history") {
                    setCorrelationSearchAdapter()
                }
                currentMode = "correlation"
                mViewModel.startCorrelationSearch(correlationKeyWord)
            } else {
                if (currentMode == "correlation") {
                    // setHistorySearchAdapter also calls getHistoryItem, so history is reloaded
                    // each time the screen leaves suggestion mode.
                    setHistorySearchAdapter()
                }
                currentMode = "history"
            }
        }
    }

    override fun initDate() {
        setStatusBar(this)
        // This must match the initial currentMode, or the first mode switch in searchCorrelation
        // would be skipped.
        setHistorySearchAdapter()
        mViewBinding.searchEdit.requestFocus()
        mViewBinding.backIv.clickWithTrigger {
            finish()
        }
    }

    override fun initListener() {
        mViewModel.getHistoryItem.observe(this) {
            // setInvisible hides the delete-all button when there is no history but keeps its
            // space in the layout.
            mViewBinding.historySearchDeleteBtn.setInvisible(it.isEmpty())
            historyItemAdapter.setList(it)
        }
        mViewModel.deleteSearchItem.observe(this) {
            // After any deletion the full history is reloaded, so the list follows the view
            // model's data.
            mViewModel.getHistoryItem()
        }
        mViewModel.startCorrelationSearch.observe(this) {
            val correlationSearchList = createAssociativeSearchList(it)
            correlationSearchAdapter.setList(correlationSearchList)
        }
        correlationSearchAdapter.setClickCorrelationWordListener {
            // The tapped suggestion is recorded through startSearch before the result screen opens
            // with the same word.
            mViewModel.startSearch(it.correlationKey)
            val context: Context = this@SearchActivity
            val bundle = bundleOf(
                "keyWord" to it.correlationKey
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.cancelSearchTv.clickWithTrigger { finish() }
        historyItemAdapter.setClickHistoryItemListener {
            // setText also fires the TextWatcher, so a debounced suggestion search is scheduled as
            // well. The cursor is then placed after the last character.
            mViewBinding.searchEdit.setText(it.searchName)
            mViewBinding.searchEdit.setSelection(it.searchName.length)
            mViewModel.startSearch(it.searchName)
            val context: Context = this@SearchActivity
            val bundle = bundleOf(
                "keyWord" to it.searchName
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        historyItemAdapter.addDeleteHistoryItemListener {
            // The row is removed from the adapter at once. The view model then deletes it by id,
            // and the deleteSearchItem observer reloads the list.
            historyItemAdapter.remove(it)
            mViewModel.deleteSearchItem(it.id)
        }
        mViewBinding.historySearchDeleteBtn.clickWithTrigger {
            // The no-argument call goes through the same deleteSearchItem observer, which
            // refreshes the history afterwards.
            mViewModel.deleteSearchItem()
        }
        mViewBinding.searchBtn.clickWithTrigger {
            val edit = mViewBinding.searchEdit.text.toString()
            mViewModel.startSearch(edit)
            val context: Context = this@SearchActivity
            val bundle = bundleOf(
                "keyWord" to edit
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.searchEdit.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val edit = textView.text.toString()
                mViewModel.startSearch(edit)
                val context: Context = this@SearchActivity
                val bundle = bundleOf(
                    "keyWord" to edit
                )
                val options = getDefaultOptions(context)
                val intent = Intent(context, SearchResultActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
                // The soft keyboard is hidden only on this path, not when the search button is
                // used.
                mViewBinding.searchEdit.hideSoftInput()
            }
            // Returning false means the action is not consumed, so the editor still runs its
            // default handling.
            false
        }
        mViewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden whenever the field is empty and shown as soon as it has
                // text.
                mViewBinding.searchContentDeleteIcon.setGone(text?.isEmpty() ?: false)
                searchCorrelation(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }
    }

    /**
     * Pairs each suggestion string with the field's current text. An empty result gives an empty
     * list, which clears the suggestion view.
     */
    private fun createAssociativeSearchList(result: List<String>): MutableList<CorrelationSearchBean> {
        val correlationSearchList: MutableList<CorrelationSearchBean> = mutableListOf()
        result.forEach {
            correlationSearchList.add(
                CorrelationSearchBean(
                    it,
                    mViewBinding.searchEdit.text.toString()
                )
            )
        }
        return correlationSearchList
    }

    fun setHistorySearchAdapter() {
        mViewBinding.historySearchFl.visible()
        // Row direction with wrapping lets history chips flow left to right onto new lines. Each
        // line starts at the leading edge.
        val layoutManager = FlexboxLayoutManager(this).apply {
            /**
             * @desc  设置主轴排列方式
             */
            flexDirection = FlexDirection.ROW
            /**
             * @desc 设置是否换行
             */
            flexWrap = FlexWrap.WRAP
            /**
             * @desc 设置当项目不能占满一整行时，如何找到合适的位置
             */
            justifyContent = JustifyContent.FLEX_START
        }
        // A new layout manager is created on every switch, because a RecyclerView's layout manager
        // cannot be shared between the two modes.
        mViewBinding.searchRlv.layoutManager = layoutManager
        mViewBinding.searchRlv.adapter = historyItemAdapter
        mViewModel.getHistoryItem()
    }

    fun setCorrelationSearchAdapter() {
        // Hides the history header area so only the suggestion list shows.
        mViewBinding.historySearchFl.gone()
        val layoutManager = LinearLayoutManager(this@SearchActivity)
        mViewBinding.searchRlv.layoutManager = layoutManager
        mViewBinding.searchRlv.adapter = correlationSearchAdapter
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending debounced search so no suggestion request fires while paused.
        // lifecycleScope would otherwise cancel it only when the activity is destroyed.
        correlationSearchJob?.cancel()
    }
}
