/*
 * Forwards only mouse moves to Frame7.list1_mouseMoved; drags keep MouseMotionAdapter's empty
 * default and are ignored.
 */
package search_tool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame7_list1_mouseMotionAdapter extends MouseMotionAdapter {
  private Frame7 adaptee;
  Frame7_list1_mouseMotionAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.list1_mouseMoved(e);
  }
}
