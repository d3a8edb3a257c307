/*
 * Forwards mouse clicks on Frame2's first menu title to Frame2.jMenu1_mouseClicked, for the frame
 * it was built with.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame2_jMenu1_mouseAdapter extends MouseAdapter {
  private Frame2 adaptee;
  Frame2_jMenu1_mouseAdapter(Frame2 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jMenu1_mouseClicked(e);
  }
}
