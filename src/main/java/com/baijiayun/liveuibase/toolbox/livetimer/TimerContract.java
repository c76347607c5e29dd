package com.baijiayun.liveuibase.toolbox.livetimer;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;

/**
 * The teacher's timer window: set the minutes and seconds, count down or up, start, pause,
 * continue and end.
 */
public interface TimerContract {
    interface View extends BaseView<Presenter> {
        void showCountDown(boolean countDown);

        void showTimerPause(boolean pause);

        /** "start": set and start; "pause": running (the button pauses); "continue": paused. */
        void setButtonState(String state);

        void showTimerEnd();

        /**
         * The presenter passes the full length for a stopped timer and the current time otherwise.
         */
        void setTimer(long timer);

        /**
         * True only in the last WARNING_SECONDS of a running countdown.
         */
        void showViewWarning(boolean show);
    }

    interface Presenter extends BasePresenter {
        boolean isLiveEE();

        /**
         * A paused timer continues from where it stood, and a new countdown starts from total.
         */
        void requestTimerStart(long current, long total, boolean isCountDown);

        void requestTimerPause(long current, long total, boolean isCountDown);

        void requestTimerEnd();
    }
}
