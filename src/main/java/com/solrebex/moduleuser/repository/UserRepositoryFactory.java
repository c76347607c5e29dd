package com.solrebex.moduleuser.repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@w_2
@v_2
public final class UserRepositoryFactory implements h_2<UserRepository> {
  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  /**
   * Returns the one shared factory held by InstanceHolder. The factory keeps no state, so sharing
   * it is harmless.
   */
  public static UserRepositoryFactory getInstance() {
    return UserRepositoryFactory.InstanceHolder.INSTANCE;
  }

  public static UserRepository provideUserRepository() {
    return new UserRepository();
  }

  public static final class InstanceHolder {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();
  }
}
