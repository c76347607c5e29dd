/*
 * Entry point installed in the app-wide singleton component; injectApp fills App's injected fields
 * from that component.
 */
package com.privorix.jbsd.cc;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ComponentFactory {
  void injectApp(App app);
}
