/*
 * Gives each named slot a fixed int id, counting up from zero in declaration order.
 */
package com.privezo.xf;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;
}
