package com.solrebex.moduleorder.repository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class OrderRepositoryFactory implements h_2<OrderRepository> {
  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static OrderRepositoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  /**
   * Holder class, so the single instance is created only on the first create().
   */
  public static final class SingletonHolder {
    public static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();
  }
}
