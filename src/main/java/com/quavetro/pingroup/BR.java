/*
 * Fixed integer ids for bindable properties: _all is 0 and clickListener is 1.
 */
package com.quavetro.pingroup;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
