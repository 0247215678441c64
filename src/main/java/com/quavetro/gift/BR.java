/*
 * Declares the binding variable ids: 0 for _all, 1 for clickListener.
 */
package com.quavetro.gift;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
