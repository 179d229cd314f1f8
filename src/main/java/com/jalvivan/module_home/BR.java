/*
 * Fixed integer ids for this module's data-binding variable names; InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to the names.
 */
package com.jalvivan.module_home;

public class BR {
  public static final int _all = 0;

  public static final int detailedViewModel = 1;

  public static final int homeViewmodel = 2;

  public static final int itemData = 3;

  public static final int itemPosition = 4;

  public static final int loadingText = 5;

  public static final int meCollectViewModel = 6;

  public static final int presenter = 7;

  public static final int videoViewModel = 8;
}
