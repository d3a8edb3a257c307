/*
 * Forwards only mouse moves to Frame7.this_mouseMoved; drags keep MouseMotionAdapter's empty
 * default and are ignored.
 */
package search_tool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame7_this_mouseMotionAdapter extends MouseMotionAdapter {
  private Frame7 adaptee;
  Frame7_this_mouseMotionAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.this_mouseMoved(e);
  }
}
