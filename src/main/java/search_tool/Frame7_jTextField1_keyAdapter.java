/*
 * Forwards only key releases to Frame7.jTextField1_keyReleased; key presses and typed keys keep
 * KeyAdapter's empty defaults.
 */
package search_tool;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Frame7_jTextField1_keyAdapter extends KeyAdapter {
  private Frame7 adaptee;
  Frame7_jTextField1_keyAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jTextField1_keyReleased(e);
  }
}
