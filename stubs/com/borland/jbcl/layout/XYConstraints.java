// Stand-in for Borland's JBCL class of this name: a small working replacement, not Borland's code.
package com.borland.jbcl.layout;

/** Where XYLayout puts a component: x, y, width and height; -1 keeps the preferred size. */
public class XYConstraints {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
