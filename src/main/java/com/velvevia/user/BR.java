/*
 * Integer ids that data binding uses for bindable variables, here clickListener.
 */
package com.velvevia.user;

public class BR {
  public static final int _all = 0;
  public static final int clickListener = 1;
}
