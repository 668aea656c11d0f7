/*
 * Integer ids of the bindable properties, from 0 for _all to 12; InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to these names, so both must change together.
 */
package com.zalderel.base;

/**
 * Property ids for binding, the same values as the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int LoginUtil = 1;

  public static final int accumulationPoints = 2;

  public static final int contentStr = 3;

  public static final int headImage = 4;

  public static final int majorNumber = 5;

  public static final int name = 6;

  public static final int nickName = 7;

  public static final int onClickHandler = 8;

  public static final int points = 9;

  public static final int user = 10;

  public static final int userBean = 11;

  public static final int year = 12;
}
