/*
 * Integer ids naming bindable variables: 0 for all, 1 for clickListener.
 */
package com.quavetro.community;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
