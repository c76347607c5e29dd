/*
 * Shows toasts on the application context, either at the default position, centred, or with a
 * caller's view, gravity and offsets. Each show method returns silently on a null context. hook
 * reads a toast's internal TN object and its handler through the two static reflective fields. It
 * then puts a SafelyHandlerWrapper in the handler's place, which forwards messages to the original
 * handler and contains their exceptions.
 */
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {
    private static Field sField_TN;
    private static Field sField_TN_Handler;

    public static void showToast(final Context context, final CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastCenter(final Context context, final CharSequence text) {
        showToastCenter(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context context, final CharSequence text, final int duration) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding the caller's Activity or other
        // short-lived context.
        Context context1 = context.getApplicationContext();
        Toast.makeText(context1, text, duration).show();
    }

    public static void showToastCenter(final Context context, final CharSequence text, final int duration) {
        if (context == null) {
            return;
        }
        Context context1 = context.getApplicationContext();
        Toast toast = Toast.makeText(context1, text, duration);
        // Gravity.CENTER with zero offsets moves the toast from its default bottom position to the
        // screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private ToastCompat() {
    }

    // Replaces the toast's internal handler with one that swallows exceptions
    public static void hook(Toast toast) {
        try {
            // Both reflective fields must already hold the TN and handler fields. Any exception
            // while reading or writing them is caught below, so the toast keeps its original
            // handler.
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            Handler handler = new SafelyHandlerWrapper(preHandler);
            sField_TN_Handler.set(tn, handler);
        } catch (Exception ignored) {
        }
    }

    public static void showCustomToast(Context context, View view, int gravity, int x, int y, int duration) {
        if (context == null) {
            return;
        }
        Context context1 = context.getApplicationContext();
        // A Toast built directly has no standard layout, so the given view is what appears. The x
        // and y offsets are in pixels.
        Toast toast = new Toast(context1);
        toast.setView(view);
        toast.setGravity(gravity, x, y);
        toast.setDuration(duration);
        toast.show();
    }

    public static class SafelyHandlerWrapper extends Handler {
        private Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Handler.dispatchMessage runs msg.callback if set, otherwise handleMessage below,
                // and anything thrown on either path is discarded.
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                //需要委托给原Handler执行
                impl.handleMessage(msg);
            } catch (Exception e) {
                // Exceptions from the original handler are printed, not rethrown.
                e.printStackTrace();
            }
        }
    }
}
