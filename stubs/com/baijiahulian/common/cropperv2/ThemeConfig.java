// Stand-in for the vendor image picker's look (not served by any registry), written from the
// courseware panel's callers: the screen orientation and the colour of its main elements.
package com.baijiahulian.common.cropperv2;

public class ThemeConfig {
    public final int screenOrientation;
    public final int mainElementsColor;

    private ThemeConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
        mainElementsColor = builder.mainElementsColor;
    }

    public static class Builder {
        private int screenOrientation;
        private int mainElementsColor;

        public Builder setScreenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public Builder setMainElementsColor(int color) {
            mainElementsColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
