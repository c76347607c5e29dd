/*
 * Supplies a new UserRepository on every request and needs no dependencies; one shared instance of
 * the factory is reachable through getInstance.
 */
package com.solrebex.moduleuser.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public static UserRepositoryFactory getInstance() {
    // The holder class is initialized only on first access, so the factory is created lazily and
    // exactly once.
    return UserRepositoryFactory.InstanceHolder.INSTANCE;
  }

  public static UserRepository provideUserRepository() {
    return new UserRepository();
  }

  public static final class InstanceHolder {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();
  }
}
