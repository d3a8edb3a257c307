/*
 * Forwards each action event to Frame6.jButton2_actionPerformed, which disposes the comment viewer
 * dialog it wraps.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame6_jButton2_actionAdapter implements ActionListener {
  private Frame6 adaptee;

  Frame6_jButton2_actionAdapter(Frame6 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
