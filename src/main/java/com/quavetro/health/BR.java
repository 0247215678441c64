/*
 * Numeric ids for binding variables; _all is 0 and clickListener is 1.
 */
package com.quavetro.health;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
