// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.dataset;

/** The data type codes that Column.setDataType takes. */
public class Variant {
  public static final int INT = 4;
  public static final int BIGDECIMAL = 10;
  public static final int TIMESTAMP = 15;
  public static final int STRING = 16;
}
