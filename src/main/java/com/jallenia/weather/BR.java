/*
 * Holds one data binding id constant, _all, fixed at zero.
 */
package com.jallenia.weather;

public class BR {
  public static final int _all = 0;
}
