/*
 * Integer ids for binding variables; InnerBrLookup maps 0 and 1 back to these names.
 */
package com.quavetro.user;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
