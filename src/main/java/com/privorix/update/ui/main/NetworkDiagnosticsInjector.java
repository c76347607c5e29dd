package com.privorix.update.ui.main;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

@OriginatingElement(
    topLevelClass = NetworkDiagnosticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkDiagnosticsInjector {
    void injectNetworkDiagnosticsActivity(NetworkDiagnosticsActivity activity);
}
