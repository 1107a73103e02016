// Stand-in for BannerViewPager (com.zhpan.bannerview, zhpanvip/BannerViewPager): a banner over a
// ViewPager2 child, driving an IndicatorView. Pages are not looped or auto-played, so pager
// positions are the data positions.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IndicatorView mIndicatorView;
    private OnPageClickListener mOnPageClickListener;
    private int sliderGap = -1, sliderHeight = -1, sliderWidth = -1;
    private int normalColor, checkedColor;
    private boolean colorsSet = false;
    private int indicatorGravity;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) mIndicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        sliderHeight = height;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        sliderWidth = width;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        colorsSet = true;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        adapter.setPageClickListener(mOnPageClickListener);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mBannerPagerAdapter != null) mBannerPagerAdapter.setPageClickListener(onPageClickListener);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<? extends T> data) {
        if (mBannerPagerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        updateIndicatorCount();
    }

    public void refreshData(List<? extends T> data) {
        if (mBannerPagerAdapter == null) return;
        mBannerPagerAdapter.setData(data);
        if (mViewPager.getAdapter() == null) mViewPager.setAdapter(mBannerPagerAdapter);
        updateIndicatorCount();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    private void updateIndicatorCount() {
        if (mIndicatorView == null) return;
        mIndicatorView.setPageSize(mBannerPagerAdapter.getItemCount());
        mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
    }

    private void applyIndicator() {
        if (mIndicatorView == null) return;
        if (sliderGap >= 0) mIndicatorView.setSliderGap(sliderGap);
        if (sliderHeight >= 0) mIndicatorView.setSliderHeight(sliderHeight);
        if (sliderWidth >= 0) mIndicatorView.setSliderWidth(sliderWidth);
        if (colorsSet) mIndicatorView.setSliderColor(normalColor, checkedColor);
    }
}
