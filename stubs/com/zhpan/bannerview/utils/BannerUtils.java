// Stand-in for BannerViewPager (com.zhpan.bannerview, zhpanvip/BannerViewPager): position helpers.
package com.zhpan.bannerview.utils;

public class BannerUtils {
    private BannerUtils() {
    }

    /** Maps a pager position to an index into the banner's pageSize items. */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize == 0) return 0;
        return (position % pageSize + pageSize) % pageSize;
    }
}
