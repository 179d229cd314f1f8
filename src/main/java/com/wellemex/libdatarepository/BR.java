/*
 * Integer ids for data-binding variables, with _all as 0 and the named variables numbered 1 to 8,
 * used to choose which binding variable to set.
 */
package com.wellemex.libdatarepository;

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
