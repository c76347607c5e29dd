// Stand-in for the live SDK's base of its view models (the SDK is not served by any registry);
// written from LPLiveEEViewModel, which extends it. shared() is what the rooms of one room id share.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

import java.util.function.Supplier;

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

    /** The state or signal that the rooms of this room id share under the name. */
    protected <T> T shared(String name, Supplier<T> create) {
        return sdkContext.shared(name, create);
    }

    public void destroy() {
        disposables.clear();
    }
}
