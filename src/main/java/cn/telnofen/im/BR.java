/*
 * Integer ids for binding variables: 0 is _all, 1 is clickListener.
 */
package cn.telnofen.im;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
