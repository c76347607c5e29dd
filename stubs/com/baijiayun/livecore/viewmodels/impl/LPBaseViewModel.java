// Stand-in for the live SDK's base of its view models (the SDK is not served by any registry);
// written from LPLiveEEViewModel, which extends it.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

import io.reactivex.disposables.CompositeDisposable;

public class LPBaseViewModel {
    private final LPSDKContext sdkContext;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public LPBaseViewModel(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    public void destroy() {
        disposables.clear();
    }
}
