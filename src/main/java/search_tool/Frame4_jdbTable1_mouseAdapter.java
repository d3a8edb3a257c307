/*
 * Forwards mouse presses and releases in Frame4's table to its handlers; only the release handler
 * reloads the row details.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame4_jdbTable1_mouseAdapter extends MouseAdapter {
  private Frame4 adaptee;
  Frame4_jdbTable1_mouseAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseReleased(MouseEvent e) {
    adaptee.jdbTable1_mouseReleased(e);
  }

  public void mousePressed(MouseEvent e) {
    adaptee.jdbTable1_mousePressed(e);
  }
}
