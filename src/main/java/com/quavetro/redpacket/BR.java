/*
 * Ids of this module's bindable variables; _all 0 means every variable.
 */
package com.quavetro.redpacket;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
