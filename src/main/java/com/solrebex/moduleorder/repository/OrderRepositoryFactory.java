/*
 * Supplies OrderRepository instances through Dagger's Factory interface by calling the no-argument
 * constructor.
 */
package com.solrebex.moduleorder.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  @Override
  public OrderRepository get() {
    // Returns a new repository on each call.
    return newInstance();
  }

  public static OrderRepositoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  /**
   * Class initialisation builds the shared factory when create() first touches this holder.
   */
  public static final class SingletonHolder {
    public static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();
  }
}
