/*
 * Holds bindable variable ids for this library module. The values match the other BR classes,
 * running from _all at 0 to videoViewModel at 8.
 */
package com.wellemex.libcore;

public class BR {
  public static final int _all = 0;

  public static final int detailedViewModel = 1;

  public static final int homeViewmodel = 2;

  public static final int itemData;

  public static final int itemPosition;

  public static final int loadingText = 5;

  public static final int meCollectViewModel = 6;

  public static final int presenter;

  public static final int videoViewModel = 8;

  static {
    // These three ids are assigned in the static block rather than inline, so they are not
    // compile-time constants and are not inlined into callers.
    itemData = 3;
    itemPosition = 4;
    presenter = 7;
  }
}
