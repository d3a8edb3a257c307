/*
 * Overrides only windowActivated and passes it to Frame5.this_windowActivated; other window events
 * keep the empty defaults.
 */
package search_tool;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Frame5_this_windowAdapter extends WindowAdapter {
  private Frame5 adaptee;
  Frame5_this_windowAdapter(Frame5 adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
