package com.meltaro.cui;

public final class R {

    public static final class attr {
        public static final int bottom = 2130772011;
        public static final int height = 2130772013;
        public static final int left = 2130772008;
        public static final int right = 2130772009;
        public static final int top = 2130772010;
        public static final int width = 2130772012;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427357;
        public static final int activity_vertical_margin = 2131427358;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837671;
    }

    public static final class id {
    }

    public static final class layout {
        public static final int activity_main = 2130903044;
    }

    public static final class menu {
        public static final int main = 2131623936;
    }

    public static final class string {
        public static final int action_settings = 2131296312;
        public static final int app_name = 2131296311;
        public static final int hello_world = 2131296313;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131492867;
        public static final int AppTheme = 2131492868;
    }

    public static final class styleable {
        public static final int Ratio_bottom = 3;
        public static final int Ratio_height = 5;
        public static final int Ratio_left = 0;
        public static final int Ratio_right = 1;
        public static final int Ratio_top = 2;
        public static final int Ratio_width = 4;
        public static final int[] Ratio = {2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013};
    }
}
