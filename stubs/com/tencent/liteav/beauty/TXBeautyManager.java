// Stand-in for Tencent TRTC's TXBeautyManager (the engine can't be had): the members the RTC layer calls.
package com.tencent.liteav.beauty;

public interface TXBeautyManager {
    int TXBeautyStyleNature = 1;

    void setBeautyLevel(int a0);
    void setWhitenessLevel(int a0);
    void setBeautyStyle(int a0);
}
