/*
 * Supplies a DialogXStyle whose overrides return resource ids, int arrays and nested style
 * objects. Most getters that take isLightTheme use it to choose between a light and a dark layout,
 * drawable or color, while several others return 0, null or false whatever the input. f(), g(),
 * h(), i(), j(), k() and l() create a new inner-class instance on each call. Those inner classes
 * are non-static, so each instance keeps a reference to the enclosing style object.
 */
package dialogx.style;

import android.content.Context;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.views.ProgressView;

import views.WaitView;

public class MaterialDialogStyle extends DialogXStyle {

    /**
     * Returns a fresh instance on each call; no instance is shared.
     */
    public static MaterialDialogStyle create() {
        return new MaterialDialogStyle();
    }

    @Override
    public int a() {
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int b() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public int[] o() {
        // A new array is built on each call, so a caller can change it without affecting later
        // calls.
        return new int[]{1, 3, 2};
    }

    @Override
    public int[] c() {
        return new int[]{3, 4, 2, 1};
    }

    @Override
    public int m(boolean isLightTheme) {
        // Returns 0 for both themes.
        return 0;
    }

    @Override
    public int n() {
        // Returns the constant 1 and takes no theme argument.
        return 1;
    }

    @Override
    public int d(boolean isLightTheme) {
        if (isLightTheme) {
            return R.layout.layout_dialogx_material;
        } else {
            return R.layout.layout_dialogx_material_dark;
        }
    }

    @Override
    public a_2 e() {
        // Returns null, so callers receive no a_2 object from this style.
        return null;
    }

    @Override
    public b_2 f() {
        return new MaterialBottomMenuStyle();
    }

    @Override
    public c_2 g() {
        return new MaterialTextButtonStyle();
    }

    @Override
    public e_2 h() {
        return new MaterialButtonStyle();
    }

    @Override
    public d_2 j() {
        return new MaterialPopMenuStyle();
    }

    /**
     * All three overrides ignore index and return the same light or night button drawable, chosen
     * only by isLightTheme.
     */
    public class MaterialTextButtonStyle extends c_2 {

        @Override
        public int a(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }

        @Override
        public int b(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }

        @Override
        public int c(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }
    }

    /**
     * Same mapping as MaterialTextButtonStyle: index is ignored, and only the theme flag chooses
     * between the light and night drawable.
     */
    public class MaterialButtonStyle extends e_2 {

        @Override
        public int a(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }

        @Override
        public int b(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }

        @Override
        public int c(int index, boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.button_dialogx_material_light;
            } else {
                return R.drawable.button_dialogx_material_night;
            }
        }
    }

    @Override
    public f i() {
        return new MaterialWaitStyle();
    }

    @Override
    public PopNotificationSettings k() {
        return new MaterialNotificationStyle();
    }

    @Override
    public PopTipSettings l() {
        return new MaterialPopTipStyle();
    }

    /**
     * The wait style picks a white or black color resource by theme, and e() returns one wait
     * layout for both themes.
     */
    public class MaterialWaitStyle extends f {

        @Override
        public int d(boolean isLightTheme) {
            if (isLightTheme) {
                return R.color.white;
            } else {
                return R.color.black;
            }
        }

        @Override
        public int e(boolean isLightTheme) {
            return R.layout.layout_dialogx_wait;
        }

        @Override
        public WaitView f(Context context, boolean isLightTheme) {
            // Creates a new ProgressView on each call and returns it as a WaitView.
            ProgressView progressView = new ProgressView(context);
            return progressView;
        }

        @Override
        public int b(boolean isLightTheme) {
            return 0;
        }

        @Override
        public boolean a() {
            return false;
        }

        @Override
        public int c() {
            // Returns -1, unlike the 0 returned by b().
            return -1;
        }
    }

    /**
     * Bottom-menu settings: the layout, divider and text color follow the theme, the two mipmap
     * getters choose by their selection flags instead, and the rest are constants.
     */
    public class MaterialBottomMenuStyle extends b_2 {

        @Override
        public int i(boolean isLightTheme) {
            return 0;
        }

        @Override
        public int d(boolean isLightTheme) {
            return 1;
        }

        @Override
        public int b(boolean isLightTheme) {
            if (isLightTheme) {
                return R.layout.layout_dialogx_bottom_material;
            } else {
                return R.layout.layout_dialogx_bottom_material_dark;
            }
        }

        @Override
        public float a() {
            // The constant 0.6f is the same for both themes.
            return 0.6f;
        }

        @Override
        public int c(boolean isLightTheme) {
            if (isLightTheme) {
                return R.drawable.rect_dialogx_material_menu_split_divider;
            } else {
                return R.drawable.rect_dialogx_material_menu_split_divider_night;
            }
        }

        @Override
        public boolean k() {
            return true;
        }

        @Override
        public int f(boolean isLightTheme) {
            if (isLightTheme) {
                return R.color.black90;
            } else {
                return R.color.white90;
            }
        }

        @Override
        public int e(boolean isLightTheme, int index, int size, boolean hasTitle) {
            // Returns 0 for every index, size, title flag and theme.
            return 0;
        }

        @Override
        public int g(boolean isLightTheme, boolean isMultiSelection) {
            // isLightTheme is ignored, and only isMultiSelection picks between the multi-select
            // and non-multi-select item images.
            if (isMultiSelection) {
                return R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection;
            } else {
                return R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select;
            }
        }

        @Override
        public int h(boolean isLightTheme, boolean isSelection) {
            // The theme is ignored here too, and isSelection alone picks between the selected and
            // unselected images.
            if (isSelection) {
                return R.mipmap.img_dialogx_bottom_menu_material_item_selection;
            } else {
                return R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
            }
        }

        @Override
        public boolean j(boolean isLightTheme) {
            return false;
        }
    }

    /**
     * Pop-menu settings: only c() and h() depend on the theme, and every other override returns 0,
     * null or false.
     */
    public class MaterialPopMenuStyle extends d_2 {
        @Override
        public int a() {
            return 0;
        }

        @Override
        public DialogXStyle.a_2 b() {
            // Returns null, as the outer e() does for the same a_2 type.
            return null;
        }


        @Override
        public int c(boolean isLightTheme) {
            if (isLightTheme) {
                return R.layout.layout_dialogx_popmenu_material;
            } else {
                return R.layout.layout_dialogx_popmenu_material_dark;
            }
        }

        @Override
        public int d(boolean isLightTheme) {
            return 0;
        }

        @Override
        public int e(boolean isLightTheme) {
            return 0;
        }

        @Override
        public int f(boolean isLightTheme, int index, int size, boolean hasTitle) {
            return 0;
        }

        @Override
        public int g(boolean isLightTheme) {
            return 0;
        }

        @Override
        public int h(boolean isLightTheme) {
            if (isLightTheme) {
                return R.color.black90;
            } else {
                return R.color.white90;
            }
        }

        @Override
        public int i(boolean isLightTheme) {
            return 0;
        }

        @Override
        public int j() {
            return 0;
        }

        @Override
        public boolean k(boolean isLightTheme) {
            return false;
        }

    }

    /**
     * The enter and exit animations are the same for both themes, and only the layout follows
     * isLightTheme.
     */
    public class MaterialNotificationStyle extends PopNotificationSettings {
        @Override
        public int f(boolean isLightTheme) {
            return R.anim.anim_dialogx_notification_enter;
        }

        @Override
        public int g(boolean isLightTheme) {
            return R.anim.anim_dialogx_notification_exit;
        }

        @Override
        public int h(boolean isLightTheme) {
            if (isLightTheme) {
                return R.layout.layout_dialogx_popnotification_material;
            } else {
                return R.layout.layout_dialogx_popnotification_material_dark;
            }
        }

        @Override
        public boolean i() {
            return false;
        }

        @Override
        public ALIGN a() {
            // Returns TOP, while MaterialPopTipStyle returns BOTTOM.
            return ALIGN.TOP;
        }
    }

    /**
     * Tip settings reuse the outer style's default animations: e() returns the same enter
     * animation as the outer a(), and f() the same exit animation as the outer b().
     */
    public class MaterialPopTipStyle extends PopTipSettings {
        @Override
        public int f(boolean isLightTheme) {
            return R.anim.anim_dialogx_default_exit;
        }

        @Override
        public int g(boolean isLightTheme) {
            if (isLightTheme) {
                return R.layout.layout_dialogx_poptip_material;
            } else {
                return R.layout.layout_dialogx_poptip_material_dark;
            }
        }

        @Override
        public ALIGN a() {
            return ALIGN.BOTTOM;
        }

        @Override
        public boolean h() {
            return true;
        }

        @Override
        public int e(boolean isLightTheme) {
            return R.anim.anim_dialogx_default_enter;
        }
    }
}
