// Stand-in for the live SDK's hand-raise countdown callback (the SDK is not served by any
// registry); written from PPTViewModel's caller.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int totalTime, int currentTime);

    void onTimeOut();
}
