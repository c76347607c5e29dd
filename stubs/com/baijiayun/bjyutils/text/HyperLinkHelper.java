// Stand-in for the vendor utility library's link helper (not served by any registry); written from
// the app's callers: applyUrlSpan makes the web addresses in a TextView's text tappable, and
// setClickListener tells a listener which address of a text was tapped.
package com.baijiayun.bjyutils.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

public class HyperLinkHelper {

    public interface OnLinkClickListener {
        void onClick(View view, String url);
    }

    public static void applyUrlSpan(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        if (Linkify.addLinks(text, Linkify.WEB_URLS)) {
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Makes each web address of the text a link that tells the listener; returns the text. */
    public static SpannableString setClickListener(SpannableString text, OnLinkClickListener listener) {
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String url = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget, url);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
