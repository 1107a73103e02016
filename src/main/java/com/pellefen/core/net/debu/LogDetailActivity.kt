/*
 * Builds its view in code: a selectable TextView inside a ScrollView, set as the content before
 * the extra is checked. The file is read on a plain background thread, and the text is posted back
 * with runOnUiThread.
 */
package com.pellefen.core.net.debu

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pellefen.core.utils.FileUtil
import java.io.File

/**
 * Shows one log file (crash or network log): the file named by the extra "filePath", its name as
 * title and its whole text, selectable.
 */
class LogDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("filePath")
        // The 12 dp padding is converted to px and truncated, e.g. 12 × 3.0 = 36 px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        val textView = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setTextIsSelectable(true)
            textSize = 12f
        }
        val scrollView = ScrollView(this)
        scrollView.addView(
            textView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        setContentView(scrollView)
        // With no "filePath" extra the activity closes at once, leaving only the empty view.
        if (path == null) {
            finish()
            return
        }
        title = File(path).name
        // Reading off the main thread keeps a long log from blocking the UI. The result is handed
        // back through runOnUiThread because views may only be changed on the main thread.
        Thread {
            val content = FileUtil.readFile(File(path))
            runOnUiThread { textView.text = content }
        }.start()
    }
}
