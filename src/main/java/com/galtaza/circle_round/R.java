package com.galtaza.circle_round;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int RoundCircleRelativeLayout_bottomLeft = 0;
        public static final int RoundCircleRelativeLayout_bottomRight = 1;
        public static final int RoundCircleRelativeLayout_is_bg_center_crop = 2;
        public static final int RoundCircleRelativeLayout_is_circle = 3;
        public static final int RoundCircleRelativeLayout_round_circle_background_color = 4;
        public static final int RoundCircleRelativeLayout_round_circle_background_drawable = 5;
        public static final int RoundCircleRelativeLayout_round_circle_shadowColor = 6;
        public static final int RoundCircleRelativeLayout_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleRelativeLayout_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleRelativeLayout_round_circle_shadowSize = 9;
        public static final int RoundCircleRelativeLayout_round_radius = 10;
        public static final int RoundCircleRelativeLayout_topLeft = 11;
        public static final int RoundCircleRelativeLayout_topRight = 12;
        public static final int[] RoundCircleRelativeLayout = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleScrollView_bottomLeft = 0;
        public static final int RoundCircleScrollView_bottomRight = 1;
        public static final int RoundCircleScrollView_is_bg_center_crop = 2;
        public static final int RoundCircleScrollView_is_circle = 3;
        public static final int RoundCircleScrollView_round_circle_background_color = 4;
        public static final int RoundCircleScrollView_round_circle_background_drawable = 5;
        public static final int RoundCircleScrollView_round_circle_shadowColor = 6;
        public static final int RoundCircleScrollView_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleScrollView_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleScrollView_round_circle_shadowSize = 9;
        public static final int RoundCircleScrollView_round_radius = 10;
        public static final int RoundCircleScrollView_topLeft = 11;
        public static final int RoundCircleScrollView_topRight = 12;
        public static final int[] RoundCircleScrollView = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleFrameLayout_bottomLeft = 0;
        public static final int RoundCircleFrameLayout_bottomRight = 1;
        public static final int RoundCircleFrameLayout_is_bg_center_crop = 2;
        public static final int RoundCircleFrameLayout_is_circle = 3;
        public static final int RoundCircleFrameLayout_round_circle_background_color = 4;
        public static final int RoundCircleFrameLayout_round_circle_background_drawable = 5;
        public static final int RoundCircleFrameLayout_round_circle_shadowColor = 6;
        public static final int RoundCircleFrameLayout_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleFrameLayout_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleFrameLayout_round_circle_shadowSize = 9;
        public static final int RoundCircleFrameLayout_round_radius = 10;
        public static final int RoundCircleFrameLayout_topLeft = 11;
        public static final int RoundCircleFrameLayout_topRight = 12;
        public static final int[] RoundCircleFrameLayout = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleConstraintLayout_bottomLeft = 0;
        public static final int RoundCircleConstraintLayout_bottomRight = 1;
        public static final int RoundCircleConstraintLayout_is_bg_center_crop = 2;
        public static final int RoundCircleConstraintLayout_is_circle = 3;
        public static final int RoundCircleConstraintLayout_round_circle_background_color = 4;
        public static final int RoundCircleConstraintLayout_round_circle_background_drawable = 5;
        public static final int RoundCircleConstraintLayout_round_circle_shadowColor = 6;
        public static final int RoundCircleConstraintLayout_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleConstraintLayout_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleConstraintLayout_round_circle_shadowSize = 9;
        public static final int RoundCircleConstraintLayout_round_radius = 10;
        public static final int RoundCircleConstraintLayout_topLeft = 11;
        public static final int RoundCircleConstraintLayout_topRight = 12;
        public static final int[] RoundCircleConstraintLayout = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleLinearLayout_bottomLeft = 0;
        public static final int RoundCircleLinearLayout_bottomRight = 1;
        public static final int RoundCircleLinearLayout_is_bg_center_crop = 2;
        public static final int RoundCircleLinearLayout_is_circle = 3;
        public static final int RoundCircleLinearLayout_round_circle_background_color = 4;
        public static final int RoundCircleLinearLayout_round_circle_background_drawable = 5;
        public static final int RoundCircleLinearLayout_round_circle_shadowColor = 6;
        public static final int RoundCircleLinearLayout_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleLinearLayout_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleLinearLayout_round_circle_shadowSize = 9;
        public static final int RoundCircleLinearLayout_round_radius = 10;
        public static final int RoundCircleLinearLayout_topLeft = 11;
        public static final int RoundCircleLinearLayout_topRight = 12;
        public static final int[] RoundCircleLinearLayout = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleRecyclerView_bottomLeft = 0;
        public static final int RoundCircleRecyclerView_bottomRight = 1;
        public static final int RoundCircleRecyclerView_is_bg_center_crop = 2;
        public static final int RoundCircleRecyclerView_is_circle = 3;
        public static final int RoundCircleRecyclerView_round_circle_background_color = 4;
        public static final int RoundCircleRecyclerView_round_circle_background_drawable = 5;
        public static final int RoundCircleRecyclerView_round_circle_shadowColor = 6;
        public static final int RoundCircleRecyclerView_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleRecyclerView_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleRecyclerView_round_circle_shadowSize = 9;
        public static final int RoundCircleRecyclerView_round_radius = 10;
        public static final int RoundCircleRecyclerView_topLeft = 11;
        public static final int RoundCircleRecyclerView_topRight = 12;
        public static final int[] RoundCircleRecyclerView = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
        public static final int RoundCircleNestedScrollView_bottomLeft = 0;
        public static final int RoundCircleNestedScrollView_bottomRight = 1;
        public static final int RoundCircleNestedScrollView_is_bg_center_crop = 2;
        public static final int RoundCircleNestedScrollView_is_circle = 3;
        public static final int RoundCircleNestedScrollView_round_circle_background_color = 4;
        public static final int RoundCircleNestedScrollView_round_circle_background_drawable = 5;
        public static final int RoundCircleNestedScrollView_round_circle_shadowColor = 6;
        public static final int RoundCircleNestedScrollView_round_circle_shadowOffsetX = 7;
        public static final int RoundCircleNestedScrollView_round_circle_shadowOffsetY = 8;
        public static final int RoundCircleNestedScrollView_round_circle_shadowSize = 9;
        public static final int RoundCircleNestedScrollView_round_radius = 10;
        public static final int RoundCircleNestedScrollView_topLeft = 11;
        public static final int RoundCircleNestedScrollView_topRight = 12;
        public static final int[] RoundCircleNestedScrollView = {
                R.attr.bottomLeft, R.attr.bottomRight, R.attr.is_bg_center_crop,
                R.attr.is_circle, R.attr.round_circle_background_color, R.attr.round_circle_background_drawable,
                R.attr.round_circle_shadowColor, R.attr.round_circle_shadowOffsetX, R.attr.round_circle_shadowOffsetY,
                R.attr.round_circle_shadowSize, R.attr.round_radius, R.attr.topLeft,
                R.attr.topRight
        };
    }

    public static final class attr {
        private attr() {
        }

        public static final int bottomLeft = 0x7f040071;
        public static final int bottomRight = 0x7f040073;
        public static final int is_bg_center_crop = 0x7f040254;
        public static final int is_circle = 0x7f040255;
        public static final int round_circle_background_color = 0x7f0403bc;
        public static final int round_circle_background_drawable = 0x7f0403bd;
        public static final int round_circle_shadowColor = 0x7f0403be;
        public static final int round_circle_shadowOffsetX = 0x7f0403bf;
        public static final int round_circle_shadowOffsetY = 0x7f0403c0;
        public static final int round_circle_shadowSize = 0x7f0403c1;
        public static final int round_radius = 0x7f0403c2;
        public static final int topLeft = 0x7f0404fa;
        public static final int topRight = 0x7f0404fb;
    }
}
