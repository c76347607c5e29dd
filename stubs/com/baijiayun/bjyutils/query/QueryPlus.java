// Stand-in for the vendor utility library's view query helper (not served by any registry);
// written from the app's callers: $.id(R.id.x).view()/text(..)/clicked(..)/gone()/visible().
package com.baijiayun.bjyutils.query;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class QueryPlus {
    private final View root;
    private View current;

    private QueryPlus(View root) {
        this.root = root;
        this.current = root;
    }

    public static QueryPlus with(View root) {
        return new QueryPlus(root);
    }

    public static QueryPlus with(Activity activity) {
        return new QueryPlus(activity.getWindow().getDecorView());
    }

    /** Selects the view with this id under the root; later calls act on it. */
    public QueryPlus id(int id) {
        current = root == null ? null : root.findViewById(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view() {
        return (T) current;
    }

    /** The selected view (as a property from Kotlin: `$.id(x).view`). */
    public View getView() {
        return current;
    }

    /** Forgets the selected view, so the next id() looks up afresh. */
    public void clearRefCache() {
        current = root;
    }

    public QueryPlus enable(boolean enabled) {
        if (current != null) current.setEnabled(enabled);
        return this;
    }

    public QueryPlus setSelected(boolean selected) {
        if (current != null) current.setSelected(selected);
        return this;
    }

    public QueryPlus text(CharSequence text) {
        if (current instanceof TextView) ((TextView) current).setText(text);
        return this;
    }

    public QueryPlus text(int resId) {
        if (current instanceof TextView) ((TextView) current).setText(resId);
        return this;
    }

    public QueryPlus textColor(int color) {
        if (current instanceof TextView) ((TextView) current).setTextColor(color);
        return this;
    }

    public QueryPlus setTextColor(int color) {
        return textColor(color);
    }

    public QueryPlus clicked(View.OnClickListener listener) {
        if (current != null) current.setOnClickListener(listener);
        return this;
    }

    public QueryPlus visibility(int visibility) {
        if (current != null) current.setVisibility(visibility);
        return this;
    }

    public QueryPlus visible() {
        return visibility(View.VISIBLE);
    }

    public QueryPlus invisible() {
        return visibility(View.INVISIBLE);
    }

    public QueryPlus gone() {
        return visibility(View.GONE);
    }
}
