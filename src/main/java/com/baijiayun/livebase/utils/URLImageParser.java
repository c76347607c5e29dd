/*
 * Lets pictures loaded by Glide sit inside a TextView's text. getDrawable returns an empty square
 * placeholder at once and fills it when Glide delivers the picture, so the text can be laid out
 * before any image arrives. Each placeholder's side is 1.2 times the text size, rounded, and the
 * loaded picture is bounded to the same square. Animated pictures get a callback that turns their
 * frame requests into invalidations and posts on the TextView, because the text draws the
 * placeholder, not the picture. The parser remembers only the placeholder it made last, and
 * onDestroy stops just that one.
 */
package com.baijiayun.livebase.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Pictures inside a chat text (emojis, gifts): a drawable of the text's size that shows the
 * picture once it has loaded, redrawing the TextView then.
 */
public class URLImageParser {

    private final TextView textView;
    private final int size;
    private GlideGifDrawable last;

    public URLImageParser(TextView textView, float textSize) {
        this.textView = textView;
        // Rounded to whole pixels; a text size of 40 px gives a 48 px square.
        this.size = Math.round(textSize * 1.2f);
    }

    /** The drawable for the picture at url; empty until loaded. */
    public Drawable getDrawable(String url) {
        GlideGifDrawable drawable = new GlideGifDrawable();
        // The bounds are set before returning so the text reserves the full square even while the
        // placeholder draws nothing.
        drawable.setBounds(0, 0, size, size);
        last = drawable;
        // The target asks Glide for a size-by-size picture, and Glide.with ties the load to the
        // TextView's lifecycle.
        Glide.with(textView).load(url).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Without these bounds the picture would draw at its own size rather than inside
                // the placeholder's square.
                resource.setBounds(0, 0, size, size);
                drawable.picture = resource;
                if (resource instanceof Animatable) {
                    // Drawable holds its callback only weakly, so the placeholder's field keeps
                    // this one reachable while the placeholder lives.
                    drawable.pictureCallback = new Drawable.Callback() {
                        @Override
                        public void invalidateDrawable(@NonNull Drawable who) {
                            textView.invalidate();
                        }

                        @Override
                        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                            // when is an uptime timestamp; subtracting the current uptime turns it
                            // into the delay that postDelayed expects.
                            textView.postDelayed(what, when - SystemClock.uptimeMillis());
                        }

                        @Override
                        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                            textView.removeCallbacks(what);
                        }
                    };
                    resource.setCallback(drawable.pictureCallback);
                    ((Animatable) resource).start();
                }
                // Redraws the text so the loaded picture shows in place of the empty square.
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide may reuse the cleared picture, so the placeholder stops drawing it.
                drawable.picture = null;
            }
        });
        return drawable;
    }

    /** Stops the last picture's updates. */
    public void onDestroy() {
        if (last != null) last.onDestroy();
    }

    /** The drawable that stands in the text for a loading (possibly animated) picture. */
    public static class GlideGifDrawable extends Drawable {
        private Drawable picture;
        private Drawable.Callback pictureCallback;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (picture != null) picture.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            if (picture != null) picture.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (picture != null) picture.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        public void onDestroy() {
            if (picture instanceof Animatable) ((Animatable) picture).stop();
            picture = null;
        }
    }
}
