/*
 * Dagger factory for HomeRepository built with its no-argument constructor. create always returns
 * the one factory held in InstanceHolder, while get and provideHomeRepository build a new
 * repository on each call.
 */
package com.solrebex.modulehome.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  @Override
  public HomeRepository get() {
    return provideHomeRepository();
  }

  public static HomeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRepository provideHomeRepository() {
    return new HomeRepository();
  }

  public static final class InstanceHolder {
    public static final HomeRepositoryFactory INSTANCE = new HomeRepositoryFactory();
  }
}
