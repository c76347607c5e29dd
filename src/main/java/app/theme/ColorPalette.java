/*
 * Holds the app's shared colours as ARGB ints, each resolved once from a resource while the class
 * initialises, using the context from AppContextProvider. That context must therefore be usable
 * before anything first touches ColorPalette, including INSTANCE. The values are final, so they
 * stay as resolved at that moment for the life of the process. The getters on INSTANCE return the
 * same static fields for callers that prefer instance access.
 */
package app.theme;

import androidx.core.content.ContextCompat;

import com.solrebex.libcommonres.R;

import com.solrebex.libbase.base.AppContextProvider;

public final class ColorPalette {

    /**
     * Built before the colour fields are set, while they are still 0; that is harmless because
     * each getter reads its field at call time, not at construction.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();
    // 主色调
    public final static int primary = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_primary);
    //基础色
    public final static int black = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_black);
    /**
     * Each field makes its own getColor call; if any call throws, class initialisation fails with
     * ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
     */
    public final static int white = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_white);
    public final static int redLight = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_red_light);
    public final static int red = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_red);
    public final static int pink = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_pink);
    public final static int yellow = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_yellow);
    /**
     * Read from the common_yellow_1 resource, not a resource named after the field.
     */
    public final static int yellowLight = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_yellow_1);
    public final static int green = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_green);
    public final static int cyan = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_cyan);
    public final static int blue = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_blue);
    public final static int purple = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_purple);
    // 灰色层次
    public final static int grayLightest = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_gray_EFEFF4);
    public final static int grayLight = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_gray_E5E5EA);
    public final static int grayMedium = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_gray_D1D1D6);
    public final static int grayDark = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_gray_C7C7CC);
    public final static int grayDarker = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_gray_8E8E93);
    // 文字颜色
    public final static int textPrimary = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_text_primary);
    public final static int textSecondary = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_text_secondary);
    public final static int textTertiary = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_text_tertiary);
    // 背景颜色
    public final static int dialogMask = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_dialog_mask);
    /**
     * Resolved from a resource like the others, so its alpha and colour come from that resource
     * rather than a constant in code.
     */
    public final static int transparent = ContextCompat.getColor(AppContextProvider.getContext(), R.color.common_transparent);

    /**
     * Returns the value cached at class initialisation without re-reading resources, so a later
     * configuration change such as night mode is not reflected here.
     */
    public final int getPrimary() {
        return ColorPalette.primary;
    }

    public final int getBlack() {
        return ColorPalette.black;
    }

    public final int getWhite() {
        return ColorPalette.white;
    }

    public final int getRedLight() {
        return ColorPalette.redLight;
    }

    public final int getRed() {
        return ColorPalette.red;
    }

    public final int getPink() {
        return ColorPalette.pink;
    }

    public final int getYellow() {
        return ColorPalette.yellow;
    }

    public final int getYellowLight() {
        return ColorPalette.yellowLight;
    }

    public final int getGreen() {
        return ColorPalette.green;
    }

    public final int getCyan() {
        return ColorPalette.cyan;
    }

    public final int getBlue() {
        return ColorPalette.blue;
    }

    public final int getPurple() {
        return ColorPalette.purple;
    }

    public final int getGrayLightest() {
        return ColorPalette.grayLightest;
    }

    public final int getGrayLight() {
        return ColorPalette.grayLight;
    }

    public final int getGrayMedium() {
        return ColorPalette.grayMedium;
    }

    public final int getGrayDark() {
        return ColorPalette.grayDark;
    }

    public final int getGrayDarker() {
        return ColorPalette.grayDarker;
    }

    public final int getTextPrimary() {
        return ColorPalette.textPrimary;
    }

    public final int getTextSecondary() {
        return ColorPalette.textSecondary;
    }

    public final int getTextTertiary() {
        return ColorPalette.textTertiary;
    }

    public final int getDialogMask() {
        return ColorPalette.dialogMask;
    }

    /**
     * Like every getter above, it returns the static field unchanged:
     * ColorPalette.INSTANCE.getTransparent() and ColorPalette.transparent give the same int.
     */
    public final int getTransparent() {
        return ColorPalette.transparent;
    }
}
