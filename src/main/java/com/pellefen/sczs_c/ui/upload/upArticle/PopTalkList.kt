/*
 * Runs a top-anchored popup for choosing a topic: the left list holds categories (TalkBean) and
 * the right list holds topic rows (RTalkBean). The host Activity calls showPopup first, fills the
 * lists with setLeftData and setRightData, and opens the popup with showPop. Clicks, paging and
 * dismissal go back through PopEditPhotoInterface. A right-list choice is only stored in
 * selectTitle and selectId until the OK, reset or no-topic button hands it on. Both adapters share
 * the two backing lists with the click handlers, which change the items' isSelect flags in place.
 */
package com.pellefen.sczs_c.ui.upload.upArticle

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.PopEditPhotoInterface
import com.pellefen.sczs_c.ui.upload.addNewTalk.AddNewTalkActivity

class PopTalkList : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)



    /**
     * These are the adapters' backing lists. setLeftData and setRightData clear and refill them in
     * place, so the adapters keep pointing at the same instances.
     */
    private var lListData: ArrayList<TalkBean> = arrayListOf()
    private var rListData: ArrayList<RTalkBean> = arrayListOf()
    private lateinit var mContext: Activity

    private lateinit var posterPopupView: View
    internal lateinit var posterPopup: PopupWindow
    private lateinit var lRV: RecyclerView
    private lateinit var rRV: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private lateinit var talkPopTitleTV: TextView


    lateinit var lAdapter: CommonAdapter<TalkBean>
    private lateinit var rAdapter: CommonAdapter<RTalkBean>

    private lateinit var popEditPhotoInterface: PopEditPhotoInterface
    /**
     * setRightData saves both values. The load-more callback and the create row's
     * AddNewTalkActivity launch read them back.
     */
    private var parentIds = ""
    private var fTitle = ""

    /**
     * Right-list clicks set these, and so does setRightData when sTitle matches a row. Reset
     * clears both to empty strings. The no-topic button sets an empty title and a null id.
     */
    internal var selectTitle = ""
    internal var selectId :String? = null




    /**
     * Must run before showPop, setLeftData, setRightData or the refresh helpers, because it sets every
     * lateinit field they use. Calling it again builds a new PopupWindow and new adapters over the
     * same two lists.
     */
    fun showPopup(
         mcon:Activity,
        popEditPhotoInterface: PopEditPhotoInterface
    ) {
        this.popEditPhotoInterface=popEditPhotoInterface
        this.mContext=mcon
        posterPopupView = LayoutInflater.from(mcon).inflate(R.layout.pop_talklist, null)
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        lRV=posterPopupView.findViewById(R.id.lRV)
        rRV=posterPopupView.findViewById(R.id.rRV)
        smartRefreshLayout=posterPopupView.findViewById(R.id.smartRefreshLayout)
        talkPopTitleTV=posterPopupView.findViewById(R.id.talkPopTitleTV)
        // Reset clears the selection flags only on the right list; the left list's highlight
        // stays.
        posterPopupView.findViewById<TextView>(R.id.resettingBtn).clickWithTrigger{
            selectTitle =""
            selectId =""
            rListData.forEach {
                it.isSelect=false
            }
            popEditPhotoInterface.onResetting()
            posterPopup.dismiss()
        }
        posterPopupView.findViewById<TextView>(R.id.okBtn).clickWithTrigger{
            popEditPhotoInterface.onClickOk(selectTitle,selectId)
            posterPopup.dismiss()
        }
        // Reports an empty title and a null id through onClickOk, not through onResetting.
        posterPopupView.findViewById<TextView>(R.id.noTalkBtn).clickWithTrigger{
            rListData.forEach {
                it.isSelect=false
            }
            selectTitle =""
            selectId =null
            popEditPhotoInterface.onClickOk(selectTitle,selectId)
            posterPopup.dismiss()
        }
        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false
        // Any dismissal, including the one each button triggers after its callback, reaches
        // onDismiss.
        posterPopup.setOnDismissListener {
            popEditPhotoInterface.onDismiss()
        }
        setLAdapter()
        setRAdapter()
    }

    /**
     * The left list is single-select. convert shows imgIV and the title's selected state from
     * isSelect.
     */
    fun setLAdapter(){
        lAdapter = object : CommonAdapter<TalkBean>(R.layout.item_spacef, lListData){
       override fun convert(holder: BaseViewHolder, t: TalkBean, position: Int) {
           holder.setText(
               R.id.titleTV,
               t!!.categoryName
           )
               .setVisible(R.id.imgIV,t.isSelect)
               .getView<TextView>(R.id.titleTV).isSelected=t.isSelect
       }
   }
        lRV.layoutManager = LinearLayoutManager(lRV.context, LinearLayoutManager.VERTICAL, false)
        lRV.adapter = lAdapter
        lRV.setHasFixedSize(true)
        lAdapter.setOnItemClickListener{ adapter, view, position ->
            lListData.forEach{
                it.isSelect=false
            }
            // onClickF receives the category's name and id with an empty third argument. It runs
            // before the clicked item is marked and the list is refreshed.
            popEditPhotoInterface.onClickF(lListData[position].categoryName, lListData[position].categoryId,"")
            lListData[position].isSelect=true
            lAdapter.setList(lListData)
        }
    }

    /**
     * The right list has three row kinds. isTitle rows show only titleTV and ignore clicks. The
     * isAdd row shows addIV and opens AddNewTalkActivity. Every other row is a selectable topic,
     * and gouIV's selected state follows isSelect.
     */
    fun setRAdapter(){
        rAdapter = object : CommonAdapter<RTalkBean>(R.layout.item_poptalklist, rListData){
            override fun convert(holder: BaseViewHolder, t: RTalkBean, position: Int) {
                holder.setText(
                    R.id.titleTV,
                    t!!.topicName
                )
                    .setText(
                        R.id.bodyTV,
                        t!!.topicName
                    )
                    .setVisible(R.id.titleTV,t.isTitle)
                    .setVisible(R.id.bodyTV,!t.isTitle)
                    .setVisible(R.id.gouIV,!t.isTitle&&!t.isAdd)
                    .setVisible(R.id.addIV,t.isAdd)
                    .getView<ImageView>(R.id.gouIV).isSelected=t.isSelect

            }
        }
        rRV.layoutManager = LinearLayoutManager(rRV.context, LinearLayoutManager.VERTICAL, false)
        rRV.adapter = rAdapter
        rRV.setHasFixedSize(true)
        smartRefreshLayout.setOnLoadMoreListener {
            // Uses the title and parentIds from the last setRightData call; both are empty until that
            // call happens.
            popEditPhotoInterface.onLoadMore(fTitle,parentIds)
        }
        // Example: rows [title A, topic x (selected), topic y, add]. Tapping y clears x, marks y
        // and sets selectTitle and selectId to y's values. Tapping the title row changes nothing.
        rAdapter.setOnItemClickListener{ adapter, view, position ->
            val b = rListData[position].isAdd
            if (b){
                AddNewTalkActivity.start(mContext,parentIds,rListData[position].parentName)
            }else{
                if (!rListData[position].isTitle){
                    rListData.forEach {
                        it.isSelect=false
                    }
                    rListData[position].isSelect=true
                    rAdapter.setList(rListData)
                    selectTitle =rListData[position].topicName
                    selectId =rListData[position].topicId
                }
            }
        }
    }

    /**
     * Needs showPopup to have run first. It anchors the popup at the top of the window with no
     * offset, then calls onShow.
     */
    fun showPop(){
        posterPopup.animationStyle = R.style.center_popwindow_animTop_style
        posterPopup.showAtLocation(posterPopupView, Gravity.TOP, 0, 0)
        popEditPhotoInterface.onShow()
    }
    /**
     * The first item is highlighted without calling onClickF. listData[0] is the same object as
     * lListData[0], because addAll copies references.
     */
    fun setLeftData(listData:List<TalkBean>){
        lListData.clear()
        lListData.addAll(listData)
        if (lListData.isNotEmpty()){
            lListData.forEach {
                it.isSelect=false
            }
            listData[0].isSelect=true
        }
        lAdapter.setList(lListData)
    }
    /**
     * Flags already set in listData are kept. If sTitle is not empty, every row whose topicName
     * equals it is marked too. When several rows match, selectId ends up as the last match's id.
     */
    fun setRightData(title:String,parentIds:String,listData:List<RTalkBean>,sTitle:String){
        this.parentIds=parentIds
        fTitle=title
        rListData.clear()
        rListData.addAll(listData)
        talkPopTitleTV.text=title
        // The create row is appended for any parentIds except "1". For example, parentIds "1"
        // gives no create row.
        if (parentIds!="1"){
            rListData.add(RTalkBean("","","",parentIds,"创建话题",title, isTitle = false,isSelect = false,isAdd = true))
        }

        // Scrolls to the top before the adapter receives the new list.
        rRV.smoothScrollToPosition(0)
        if (!TextUtils.isEmpty(sTitle)){
            rListData.forEach {
                if (it.topicName==sTitle){
                    it.isSelect=true
                    selectTitle = sTitle
                    selectId = it.topicId
                }
            }
        }
        rAdapter.setList(rListData)
    }
    /**
     * Stops both the refresh and the load-more indicators. Call it after a load finishes.
     */
    fun setSmartRefreshLayout(){
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }
    /**
     * The flag is inverted: passing true turns load-more off, and passing false turns it on.
     */
    fun setSmartEnableLoadMore(b:Boolean){
        smartRefreshLayout.setEnableLoadMore(!b)
    }
}
