/*
 * Overrides only windowActivated, passing it to Frame6.this_windowActivated so the comment total
 * is counted again.
 */
package search_tool;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Frame6_this_windowAdapter extends WindowAdapter {
  private Frame6 adaptee;
  Frame6_this_windowAdapter(Frame6 adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
