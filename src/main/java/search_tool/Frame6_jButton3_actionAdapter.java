/*
 * Forwards each action event to Frame6.jButton3_actionPerformed on the Frame6 instance passed to
 * the constructor.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame6_jButton3_actionAdapter implements ActionListener {
  private Frame6 adaptee;

  Frame6_jButton3_actionAdapter(Frame6 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton3_actionPerformed(e);
  }
}
