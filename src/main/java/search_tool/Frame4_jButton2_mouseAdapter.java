/*
 * Forwards presses and releases on Frame4's Download button so it can show and hide its waiting
 * label.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame4_jButton2_mouseAdapter extends MouseAdapter {
  private Frame4 adaptee;
  Frame4_jButton2_mouseAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }

  public void mousePressed(MouseEvent e) {
  adaptee.jButton2_mousePressed(e);
  }

  public void mouseReleased(MouseEvent e) {
  adaptee.jButton2_mouseReleased(e);
  }
}
