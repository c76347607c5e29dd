/*
 * Integer ids for data binding variables, numbered from 0 in alphabetical order of name. The entry
 * _all at 0 stands for every variable at once. The other names are only labels here, and nothing
 * in this class uses them.
 */
package com.baijiayun.liveshow.ui;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int createTimeShow = 2;

  public static final int errorFragment = 3;

  public static final int errorModel = 4;

  public static final int handsupViewModel = 5;

  public static final int infoModel = 6;

  public static final int loadingFragment = 7;

  public static final int message = 8;

  public static final int model = 9;

  public static final int payType = 10;

  public static final int pptviewmodel = 11;

  public static final int rootModel = 12;

  public static final int scanRate = 13;

  public static final int stagesNum = 14;

  public static final int teacherHeadUrl = 15;

  public static final int teacherName = 16;

  public static final int user = 17;

  public static final int viewmodel = 18;

  public static final int vm = 19;
}
