package com.baijiayun.liveuibase;

/**
 * The live-class base's data-binding variable ids: _all is 0, the others from 1 in alphabetical
 * order.
 */
public class BR {
  /**
   * Ids must stay in step with DataBinderMapperImpl.convertBrIdToString.
   */
  public static final int _all = 0;

  public static final int errorFragment = 1;

  public static final int errorModel = 2;
}
