/*
 * Integer ids of the bindable variables used by this module's layouts; _all, at 0, stands for
 * every variable at once when notifying changes.
 */
package com.quavetro.exhibition;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int info = 2;

  public static final int leftBottomRadius = 3;

  public static final int leftTopRadius = 4;

  public static final int localImage = 5;

  public static final int networkImage = 6;

  public static final int radius = 7;

  public static final int rightBottomRadius = 8;

  public static final int rightTopRadius = 9;
}
