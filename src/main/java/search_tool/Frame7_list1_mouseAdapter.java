/*
 * Forwards only mouse clicks to Frame7.list1_mouseClicked; presses, releases, enters and exits
 * keep the empty defaults.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame7_list1_mouseAdapter extends MouseAdapter {
  private Frame7 adaptee;
  Frame7_list1_mouseAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.list1_mouseClicked(e);
  }
}
