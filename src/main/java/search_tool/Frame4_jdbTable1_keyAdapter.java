/*
 * Sends key releases in Frame4's table to its handler, which reloads the selected row's details.
 */
package search_tool;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Frame4_jdbTable1_keyAdapter extends KeyAdapter {
  private Frame4 adaptee;
  Frame4_jdbTable1_keyAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e) {
    adaptee.jdbTable1_keyReleased(e);
  }
}
