/*
 * Shows one tappable title row that, when tapped, opens EasyWebActivity with that title and a URL
 * built from getPDFUrl() plus the given path. The one- and two-argument constructors inflate
 * item_construction into this view and keep its titleTV. setData must then be called to set the
 * text and attach the click handler.
 */
package com.pellefen.sczs_c.widget.myview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.net.getPDFUrl
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity

class MyOptimizationAnnerView : RelativeLayout {
    private var titleTV: TextView? = null

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    // 声明 Activity 为全局变量
    private var mcontext: Activity? = null
    private fun init(context: Context){
        val v =
            inflate(context, R.layout.item_construction, this)
        titleTV =  v.findViewById(R.id.titleTV)
    }


    /**
     * The click lambda keeps title, url and context from this call. A url of "a.pdf" is sent under
     * the "url" key as getPDFUrl() followed by "a.pdf", and the title goes under "title". The
     * intent is started with the options bundle from getDefaultOptions.
     */
    fun setData(title: String?, url: String, context: Activity){
        titleTV!!.text = title
        titleTV!!.clickWithTrigger {
            //这里的Activity指的是activity的类名，想要跳转到那个Activity中，就写那个类名
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("url",getPDFUrl()+url)

            val option = getDefaultOptions.invoke(context)
            val it = Intent(context, EasyWebActivity::class.java)

            if (context !is Activity)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.putExtras(bundle)
            ActivityCompat.startActivity(context, it, option)
        }
    }

}
