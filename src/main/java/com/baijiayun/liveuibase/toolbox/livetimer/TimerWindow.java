/*
 * Shows an admin timer panel in which four single-digit fields (tens and units of minutes, tens
 * and units of seconds) build a duration, and asks the presenter to start, pause or end a
 * count-down or count-up timer. The presenter drives the panel back through setButtonState,
 * setTimer, showCountDown, showTimerPause and showTimerEnd. timerState holds the last non-empty
 * state given to setButtonState and decides what the publish button does. setPresenter has to run
 * before any button is pressed, since every click handler calls the stored presenter.
 */
package com.baijiayun.liveuibase.toolbox.livetimer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseWindow;

public class TimerWindow extends BaseWindow implements TimerContract.View {
    private EditText etMin;
    private EditText etSecond;
    private EditText etSecond1;
    private EditText etMin1;
    private TimerContract.Presenter presenter;
    private CheckedTextView tvCountDown;
    private CheckedTextView tvCountUp;
    private CheckedTextView tvPublish;
    private SoundPool soundPool;
    private long duration;
    private String timerState = "";
    private Context context;
    private boolean canEditable = true;

    @Override
    public View onCreateView(Context context) {
        return View.inflate(context, R.layout.bjy_base_fragment_timer, null);
    }

    /**
     * Joins the digit fields into seconds, e.g. minutes 1,2 and seconds 3,4 give 12*60+34 = 754.
     * If a parse fails (for example on an empty field), the exception is caught and any part not
     * yet parsed stays 0.
     */
    private long getTimerSeconds() {
        long min = 0;
        long sec = 0;
        try {
            min = 10 * Long.parseLong(etMin.getText().toString()) + Long.parseLong(etMin1.getText().toString());
            sec = 10 * Long.parseLong(etSecond.getText().toString()) + Long.parseLong(etSecond1.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return min * 60 + sec;
    }

    @Override
    public void setPresenter(TimerContract.Presenter presenter) {
        this.presenter = presenter;
        presenter.subscribe();
        // In this mode the background is a plain rectangle in the theme window colour, with one
        // pair of corners rounded when the Activity asks for landscape and another pair otherwise;
        // allowTouch is cleared here and set in the other branch.
        if (presenter.isLiveEE()) {
            DrawableBuilder drawableBuilder = new DrawableBuilder()
                    .rectangle()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color));
            // A context that is not an Activity always takes the non-landscape rounding.
            if (context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                drawableBuilder.cornerRadii(UtilsKt.getDp(12), 0, 0, UtilsKt.getDp(12));
            } else {
                drawableBuilder.cornerRadii(UtilsKt.getDp(12), UtilsKt.getDp(12), 0, 0);
            }
            view.setBackground(drawableBuilder.build());
            allowTouch = false;
        } else {
            view.setBackground(ThemeDataUtil.getCommonWindowBg(context));
            allowTouch = true;
        }
    }

    private void init() {
        tvPublish = (CheckedTextView) $.id(R.id.tv_publish).view();
        etMin = (EditText) $.id(R.id.dialog_timer_et_min_first).view();
        etMin1 = (EditText) $.id(R.id.dialog_timer_et_min_second).view();
        etSecond = (EditText) $.id(R.id.dialog_timer_et_second_first).view();
        etSecond1 = (EditText) $.id(R.id.dialog_timer_et_second_second).view();
        etMin1.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etSecond1.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etMin1.setOnFocusChangeListener(focusChangeListener);
        etSecond1.setOnFocusChangeListener(focusChangeListener);
        etMin1.setOnEditorActionListener(editorActionListener);
        etSecond1.setOnEditorActionListener(editorActionListener);
        etMin.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etSecond.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        tvCountDown = (CheckedTextView) $.id(R.id.dialog_timer_tv_count_down).view();
        tvCountUp = (CheckedTextView) $.id(R.id.dialog_timer_tv_count_up).view();
        etMin.setOnFocusChangeListener(focusChangeListener);
        etSecond.setOnFocusChangeListener(focusChangeListener);
        etMin.setOnEditorActionListener(editorActionListener);
        etSecond.setOnEditorActionListener(editorActionListener);
        // In state "pause" (timer running) the click pauses: pause() switches to "continue", which
        // sets canEditable to false, so the mode tabs end up disabled. In "start" or "continue"
        // the click publishes.
        $.id(R.id.tv_publish).clicked(v -> {
            if (timerState.equals("pause")) {
                pause();
                setTabClickable(canEditable);
            } else {
                publish(getTimerSeconds());
            }

        });
        ((CheckedTextView) $.id(R.id.tv_publish).view()).setTextColor(ThemeDataUtil.getColorCheckWhite2MainText(context));
        // Asks the presenter to end the timer, then resets the digits to zero and the state to
        // "start".
        $.id(R.id.dialog_end).clicked(v -> {
            presenter.requestTimerEnd();
            reset();
            $.id(R.id.dialog_end).gone();
        });
        $.id(R.id.dialog_timer_exit).clicked(view -> routerListener.onDismissAdminTimer());
        tvCountDown.setOnClickListener(view -> {
            tvCountUp.setChecked(false);
            tvCountDown.setChecked(true);
        });
        tvCountUp.setOnClickListener(view -> {
            tvCountUp.setChecked(true);
            tvCountDown.setChecked(false);
        });
    }

    public void setAllowMove(boolean allowMove) {
        allowTouch = allowMove;
    }

    /**
     * Reads the same count-down view that the tvCountDown field holds.
     */
    private boolean isCountDown() {
        CheckedTextView tvCountDown = (CheckedTextView) $.id(R.id.dialog_timer_tv_count_down).view();
        return tvCountDown.isChecked();
    }

    @Override
    public void showCountDown(boolean countDown) {
        tvCountDown.setChecked(countDown);
        tvCountUp.setChecked(!countDown);
    }

    @Override
    public void showTimerPause(boolean pause) {
        $.id(R.id.dialog_base_title).text(getString(pause ? R.string.timer_pause_tip : R.string.timer));
    }

    /**
     * Checks the digit fields, not the stored duration, so an all-zero or unparsable entry fails.
     */
    private boolean isLegal() {
        long timer = getTimerSeconds();
        return timer > 0;
    }

    /**
     * Sends the duration kept from the last start, not the digits now shown.
     */
    private void pause() {
        setButtonState("continue");
        presenter.requestTimerPause(0, duration, isCountDown());
    }

    /**
     * The timer argument is stored only in state "start"; in "continue" the earlier duration is
     * sent again. After the request, onDestroy unsubscribes the presenter and releases any sound.
     */
    private void publish(long timer) {
        if (!isLegal()) {
            showToastMessage(getString(R.string.timer_error_tip, getString(isCountDown() ? R.string.timer_countdown : R.string.timer_countup)));
            return;
        }
        if (timerState.equals("start")) {
            duration = timer;
        }
        presenter.requestTimerStart(0, duration, isCountDown());
        onDestroy();
    }

    /**
     * Releases the end sound, if one was played, so its SoundPool is not held after the window
     * goes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
        if (soundPool != null) {
            soundPool.release();
        }
    }

    private void setTabClickable(boolean clickable) {
        $.id(R.id.dialog_timer_tv_count_down).view().setEnabled(clickable);
        $.id(R.id.dialog_timer_tv_count_up).view().setEnabled(clickable);
    }

    /**
     * Null or empty states return before timerState changes. An unknown state skips the switch but
     * is still stored, and the fields keep the editability of the previous state.
     */
    @Override
    public void setButtonState(String state) {
        if (TextUtils.isEmpty(state)) {
            return;
        }
        switch (state) {
            case "start":
                canEditable = true;
                showTimerPause(false);
                tvPublish.setText(getString(R.string.timer_start));
                $.id(R.id.dialog_end).gone();
                break;
            case "pause":
                canEditable = false;
                showTimerPause(false);
                tvPublish.setText(getString(R.string.live_timer_pause_count));
                $.id(R.id.dialog_end).visible();
                break;
            case "continue":
                canEditable = false;
                showTimerPause(true);
                tvPublish.setText(getString(R.string.timer_continue));
                $.id(R.id.dialog_end).visible();
                break;
        }
        timerState = state;
        showEditable(canEditable);
    }

    @Override
    public void showTimerEnd() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = UtilsKt.playAudio(context, R.raw.timer_end);
        reset();
    }

    /**
     * Splits seconds into four digits, e.g. 754 gives 12 minutes and 34 seconds, shown as 1,2,3,4.
     * From 6000 seconds up the minutes reach 100 and the first minute field gets two or more
     * characters.
     */
    @Override
    public void setTimer(long timer) {
        long min = timer / 60;
        long sec = timer % 60;
        etMin.setText(String.valueOf(min / 10));
        etMin1.setText(String.valueOf(min % 10));
        etSecond.setText(String.valueOf(sec / 10));
        etSecond1.setText(String.valueOf(sec % 10));
    }

    @Override
    public void showViewWarning(boolean show) {
        etMin.setSelected(show);
        etSecond.setSelected(show);
        etMin1.setSelected(show);
        etSecond1.setSelected(show);
    }

    private void reset() {
        setTimer(0);
        setButtonState("start");
    }

    /**
     * Leaving edit mode keeps any warning selection; entering it clears the warning on all four
     * fields.
     */
    private void showEditable(boolean edit) {
        etMin.setEnabled(edit);
        etSecond.setEnabled(edit);
        etMin1.setEnabled(edit);
        etSecond1.setEnabled(edit);
        tvCountDown.setEnabled(edit);
        tvCountUp.setEnabled(edit);
        if (edit) {
            etMin.setSelected(false);
            etSecond.setSelected(false);
            etMin1.setSelected(false);
            etSecond1.setSelected(false);
        }
    }

    /**
     * The context is stored before init() because init reads theme colours through it. The
     * listener fields are already set by then, since field initialisers run before the constructor
     * body.
     */
    public TimerWindow(Context context) {
        super(context);
        this.context = context;
        init();

    }

    /**
     * Asks the input method service for the soft keyboard using the window token of the given
     * view.
     */
    public static void showInput(Context mContext, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInputFromInputMethod(view.getWindowToken(), 0);
    }

    /**
     * On losing focus the text is rewritten through parseInt, so "07" becomes "7" and an empty
     * field becomes "0". On gaining focus the caret moves to the end.
     */
    private View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (!hasFocus) {
                editText.setText(String.valueOf(editText.getText().length() > 0 ? Integer.parseInt(editText.getText().toString()) : 0));
            } else {
                editText.setSelection(editText.getText().length());
            }
            // When the last seconds digit gains focus, the input is shown for that field.
            if (v.getId() == R.id.dialog_timer_et_second_second) {
                if (hasFocus) {
                    etSecond1.requestFocus();
                    showInput(context, etSecond1);
                }
            }
        }
    };

    /**
     * Clearing focus on any editor action triggers the focus listener's rewrite; returning false
     * lets the default action handling go on as well.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            v.clearFocus();
            return false;
        }
    };
}
