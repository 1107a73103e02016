/*
 * Rounded bottom bar with like, comment and star buttons. initDefaultMenu tags each button,
 * records its icon and text views in menuItemMap under its key, sets every status to 0 and wires
 * the clicks. After that, each click reports the key and views to the current
 * OnMenuItemClickInterface. Callers keep per-key state through saveItemStatus and getItemStatus,
 * and fetch a button's views with getMenuItem.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.databinding.BottomMenuWidgetLayoutBinding

class BottomMenuWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    private val menuItemMap:HashMap<String, Pair<ImageView, TextView>> = HashMap()
    private val statusMap:HashMap<String,Int> = HashMap()
    /**
     * Must be assigned through one of the setters before any button is clicked, since the click
     * lambdas read it directly.
     */
    private lateinit var onMenuItemClickInterface: OnMenuItemClickInterface
    companion object{
        const val LIKE_BTN = "like"
        const val COMMENT_BTN = "comment"
        const val STAR_BTN = "star"
    }
    lateinit var binding: BottomMenuWidgetLayoutBinding

    init {
        binding = BottomMenuWidgetLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.root.setRoundCorner(25)
    }

    /**
     * Both lookups return null for a key not yet registered, which is every key until
     * initDefaultMenu runs.
     */
    fun getMenuItem(key:String) = menuItemMap[key]

    fun getItemStatus(key:String) = statusMap[key]

    /**
     * Overwrites any earlier status for the key; the key need not be one of the three buttons.
     */
    fun saveItemStatus(key:String, status:Int){
        statusMap[key] = status
    }

    //点赞
    //评论
    //收藏
    fun initDefaultMenu() {
        binding.commentFl.tag = COMMENT_BTN
        binding.starFl.tag = STAR_BTN
        binding.likeFl.tag = LIKE_BTN
        menuItemMap[COMMENT_BTN] = Pair(binding.commentIv,binding.commentTv)
        statusMap[COMMENT_BTN] = 0
        menuItemMap[STAR_BTN] = Pair(binding.starIv,binding.starTv)
        statusMap[STAR_BTN] = 0
        menuItemMap[LIKE_BTN] = Pair(binding.likeIv,binding.likeTv)
        statusMap[LIKE_BTN] = 0
        binding.commentFl.clickWithTrigger{
            onMenuItemClickInterface.menuItemClick(COMMENT_BTN,binding.commentIv,binding.commentTv)
        }
        binding.starFl.clickWithTrigger{
            onMenuItemClickInterface.menuItemClick(STAR_BTN,binding.starIv,binding.starTv)
        }
        binding.likeFl.clickWithTrigger {
            onMenuItemClickInterface.menuItemClick(LIKE_BTN,binding.likeIv,binding.likeTv)
        }
    }

    /**
     * Unlike doOnMenuItemClick, the lambda here has a default that ignores clicks. Both replace
     * the current listener and return the one installed.
     */
    fun registerOnMenuItemClickListener(
        onClickMenuItem:(key:String,menuIcon:View,menuNum:View)->Unit = {_,_,_ ->}
    ):OnMenuItemClickInterface{
        val listener = object :OnMenuItemClickInterface{
            override fun menuItemClick(key: String, menuIcon: ImageView, menuNum: TextView) {
                onClickMenuItem(key,menuIcon,menuNum)
            }
        }
        setOnMenuClickListener(listener)
        return listener
    }

    fun setOnMenuClickListener(onMenuItemClickInterface: OnMenuItemClickInterface) {
        this.onMenuItemClickInterface = onMenuItemClickInterface
    }

    fun doOnMenuItemClick(action:(key:String,menuIcon:View,menuNum:View)->Unit):OnMenuItemClickInterface{
        val listener = object :OnMenuItemClickInterface{
            override fun menuItemClick(key: String, menuIcon: ImageView, menuNum: TextView) {
                action.invoke(key,menuIcon,menuNum)
            }
        }
        this.setOnMenuClickListener(listener)
        return listener
    }

    interface OnMenuItemClickInterface {
        //menu 的Key、菜单按钮、菜单值
        fun menuItemClick(key: String, menuIcon: ImageView, menuNum: TextView)
    }
}
