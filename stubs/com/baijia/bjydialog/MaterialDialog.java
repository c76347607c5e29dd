// Stand-in for the vendor's dialog library (not served by any registry), written from the app's
// callers: a Builder of title, content, buttons with their colours and callbacks, or a list of
// items, over the platform's AlertDialog.
package com.baijia.bjydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wraps a platform AlertDialog built once from the Builder's fields. The button click handlers are
 * installed only when the dialog is shown, and they replace the AlertDialog's own handlers. So a
 * button with a callback closes the dialog only when autoDismiss was set, while a button without a
 * callback always closes it.
 */
public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private final AlertDialog dialog;
    private final boolean autoDismiss;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        if (builder.title != null && builder.title.length() > 0) alert.setTitle(builder.title);
        if (builder.content != null) alert.setMessage(builder.content);
        if (!builder.items.isEmpty()) {
            CharSequence[] items = builder.items.toArray(new CharSequence[0]);
            alert.setItems(items, (d, which) -> {
                if (builder.itemsCallback != null) builder.itemsCallback.onSelection(this, null, which, items[which]);
            });
        }
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, null);
        }
        alert.setCancelable(builder.cancelable);
        dialog = alert.create();
        autoDismiss = builder.autoDismiss;
        if (builder.backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(builder.backgroundColor));
        }
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveColor, builder.onPositive, DialogAction.POSITIVE);
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeColor, builder.onNegative, DialogAction.NEGATIVE);
            if (builder.negativeFocus && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).requestFocus();
            }
        });
    }

    /** A button runs its callback, then closes the dialog unless the callback kept it. */
    private void bind(Button button, Integer color, SingleButtonCallback callback, DialogAction action) {
        if (button == null) return;
        if (color != null) button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick(this, action);
            if (callback == null || autoDismiss) dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The dialog's window view. */
    public View getView() {
        return dialog.getWindow().getDecorView();
    }

    public Context getContext() {
        return dialog.getContext();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer positiveColor;
        private Integer negativeColor;
        private Integer widgetColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private final List<CharSequence> items = new ArrayList<>();
        private ListCallback itemsCallback;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean negativeFocus;
        private boolean autoDismiss;
        private Integer backgroundColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            return positiveColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            return negativeColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        }

        public final Context getContext() {
            return context;
        }

        public Builder widgetColor(int color) {
            widgetColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder items(Collection<? extends CharSequence> items) {
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items.clear();
            for (CharSequence item : items) this.items.add(item);
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            itemsCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder negativeFocus(boolean focus) {
            negativeFocus = focus;
            return this;
        }

        /** The buttons close the dialog after their callbacks. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColor = androidx.core.content.ContextCompat.getColor(context, colorRes);
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
