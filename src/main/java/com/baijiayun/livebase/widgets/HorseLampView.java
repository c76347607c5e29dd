/*
 * Shows text from an LPHorseLamp in one of two ways: when displayMode is "roll" it scrolls the
 * text right to left across the view, and otherwise it jumps the text to random spots at a fixed
 * interval. It uses one lane, or two half-height lanes when count is 2. startHorseLamp stores the
 * model and starts it, onSizeChanged restarts it after a resize, and onDetachedFromWindow stops
 * it. In roll mode each finished scroll pushes into an Rx emitter whose delayed subscriber starts
 * the next scroll, so the emitter, animator and Disposable fields tie the loop together.
 */
package com.baijiayun.livebase.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TextViewCompat;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.models.LPHorseLamp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HorseLampView extends RelativeLayout {
    private LPHorseLamp horseLamp;
    private final Random random = new Random();
    private Disposable disposeOfMarquee;
    private Disposable disposeOfMarqueeDouble;
    private ObjectAnimator objectAnimator, objectAnimatorDouble;
    private TextView textViewBlink, textViewBlinkDouble;
    /**
     * Set when startMarqueeTape subscribes in roll mode; onNext(false) here starts the next
     * first-lane scroll after displayRollDuration seconds.
     */
    ObservableEmitter<Boolean> marqueeEmitter;
    ObservableEmitter<Boolean> secondMarqueeEmitter;

    public HorseLampView(Context context) {
        this(context, null);
    }

    public HorseLampView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorseLampView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HorseLampView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * cancel() still runs the end callback, which removes the rolling text view; listeners are
     * dropped only afterwards, so that removal happens.
     */
    private void cancelMarqueeTapeAnimation() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator.removeAllListeners();
        }
        if (objectAnimatorDouble != null) {
            objectAnimatorDouble.cancel();
            objectAnimatorDouble.removeAllListeners();
        }
    }

    /**
     * Builds a styled text view, sizes it to its lane, adds it to this layout and returns it to be
     * animated or moved. Alpha is opacity times 255, rounded: 0.5 gives 128.
     */
    private TextView getTextView(final LPHorseLamp horseLamp, final boolean isSecondRoll) {
        final TextView textView = new TextView(getContext());
        textView.setText(horseLamp.value);
        textView.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.color),
                Math.round(horseLamp.opacity * 255)));
        textView.setTextSize(horseLamp.fontSize);
        textView.setSingleLine(true);
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.backgroundColor),
                Math.round(horseLamp.backgroundOpacity * 255)));
        textView.getPaint().setFakeBoldText(horseLamp.fontBold == 1);
        int[] sizeUtils = DisplayUtils.getUnDisplayViewSize(textView);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int height = getHeight() / 2;
        // With one item the lane is the whole height; with two, each lane is half the height and
        // the second lane is shifted down by that half.
        if (horseLamp.count == 1) {
            // Text taller than the lane is clamped to the lane height and set to auto-size
            // uniformly so that it still fits.
            if (sizeUtils[1] >= getHeight()) {
                textView.setHeight(getHeight());
                sizeUtils[1] = getHeight();
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                lp.topMargin = 0;
            } else {
                lp.topMargin = random.nextInt(Math.abs(getHeight() - sizeUtils[1]));
            }
        } else {
            if (sizeUtils[1] >= height) {
                textView.setHeight(height);
                sizeUtils[1] = height;
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                lp.topMargin = isSecondRoll ? height : 0;
            } else {
                // Picks a random top within the lane: with a view height of 400 and text 60 tall,
                // the second lane gets a value in 0..139 plus 200.
                lp.topMargin = random.nextInt(Math.abs(height - sizeUtils[1])) + (isSecondRoll ? height : 0);
            }
        }
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        // A negative right margin against the parent's end puts the text just past the right edge,
        // so the scroll starts off-screen.
        lp.rightMargin = -sizeUtils[0];
        addView(textView, lp);
        return textView;
    }

    private void showMarqueeTapeRoll(final LPHorseLamp horseLamp, final boolean isSecondRoll) {
        final TextView textView = getTextView(horseLamp, isSecondRoll);
        int[] sizeUtils = DisplayUtils.getUnDisplayViewSize(textView);
        // The distance is the view width plus the text width, so the text fully leaves at the
        // left. The duration is that distance divided by 30, in whole seconds: 900 + 300 = 1200 px
        // gives 40 s at a constant speed.
        final int translationX = getMeasuredWidth() + sizeUtils[0];
        int time = (int) (translationX / 30);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, "translationX", -translationX);
        objectAnimator.setDuration(time * 1000L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                super.onAnimationEnd(animation);
                removeView(textView);
                if (horseLamp.count == 1) {
                    marqueeEmitter.onNext(false);
                } else {
                    if (isSecondRoll) {
                        marqueeEmitter.onNext(false);
                    }
                }
            }
        });
        objectAnimator.start();
        // The animator is kept so cancelMarqueeTapeAnimation can stop it. Starting the first lane
        // with two items also queues the second lane two seconds later.
        if (isSecondRoll) {
            objectAnimatorDouble = objectAnimator;
        } else {
            this.objectAnimator = objectAnimator;
            if (horseLamp.count == 2) {
                secondMarqueeEmitter.onNext(false);
            }
        }
    }

    /**
     * Places a text view in a lane of the given height and moves it to a random spot on the main
     * thread, at once and then every displayBlinkDuration seconds. The returned Disposable stops
     * the moves.
     */
    private Disposable startMarqueeBlinkAnimator(final LPHorseLamp horseLamp, final int height, boolean isSecond) {
        final TextView textView = getTextView(horseLamp, isSecond);
        int[] sizeUtils = DisplayUtils.getUnDisplayViewSize(textView);
        // These new params have no end-alignment rule, so the left margin counts from the parent's
        // start.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (isSecond) {
            textViewBlinkDouble = textView;
        } else {
            textViewBlink = textView;
        }
        return Observable.interval(0, horseLamp.displayBlinkDuration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int realHeight = isSecond ? height : 0;
                    if (sizeUtils[1] >= height) {
                        lp.topMargin = realHeight;
                    } else {
                        lp.topMargin = random.nextInt(Math.abs(height - sizeUtils[1])) + realHeight;
                    }
                    // Text wider than the view may get a negative margin so that part of it shows.
                    // With a width of 800, integer division gives values from 200 down to -397.
                    if (getMeasuredWidth() <= sizeUtils[0]) {
                        lp.leftMargin = -random.nextInt(Math.abs(sizeUtils[0])) / 4 * 3 + sizeUtils[0] / 4;
                    } else {
                        lp.leftMargin = random.nextInt(Math.abs(getWidth() - sizeUtils[0]));
                    }
                    textView.setLayoutParams(lp);
                    textView.invalidate();
                });
    }

    /**
     * Both subscriptions are disposed first, so anything pushed by end callbacks during cancelling
     * lands on a dead chain and starts no extra roll.
     */
    private void startMarqueeTape() {
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);
        if ("roll".equals(horseLamp.displayMode)) {
            cancelMarqueeTapeAnimation();
            // Observable.create runs its lambda on subscription, so the subscribe below stores the
            // emitter. The delayed boolean becomes the isSecondRoll argument, which is false here.
            Observable<Boolean> one = Observable.create(emitter -> HorseLampView.this.marqueeEmitter = emitter);
            disposeOfMarquee = one.delay(horseLamp.displayRollDuration, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        showMarqueeTapeRoll(horseLamp, aLong);
                    });
            //两条内容  额外发第二个滚动
            if (horseLamp.count == 2) {
                Observable<Boolean> two = Observable.create(emitter -> HorseLampView.this.secondMarqueeEmitter = emitter);
                disposeOfMarqueeDouble = two.delay(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            showMarqueeTapeRoll(horseLamp, true);
                        });
            }
            // Runs after both subscriptions exist, because starting the first lane with two items
            // pushes into secondMarqueeEmitter.
            showMarqueeTapeRoll(horseLamp, false);
        } else {
            if (textViewBlink != null) {
                removeView(textViewBlink);
            }
            // The full measured height is the lane for one item and is halved for two.
            int height = getMeasuredHeight();
            if (horseLamp.count == 1) {
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height, false);
            } else {
                if (textViewBlinkDouble != null) {
                    removeView(textViewBlinkDouble);
                }
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height / 2, false);
                disposeOfMarqueeDouble = startMarqueeBlinkAnimator(horseLamp, height / 2, true);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelMarqueeTapeAnimation();
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);
    }

    @Override
    public void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(() -> {
            if (horseLamp != null) {
                startMarqueeTape();
            }
        });
    }

    /**
     * Null only clears the stored model, so later resizes do not restart; animations and timers
     * already running are left as they are.
     */
    public void startHorseLamp(LPHorseLamp horseLamp) {
        this.horseLamp = horseLamp;
        if (horseLamp != null) {
            startMarqueeTape();
        }
    }
}
