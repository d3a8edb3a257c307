/*
 * Forwards each action event to jButton1_actionPerformed on the Frame7 instance passed in at
 * construction.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame7_jButton1_actionAdapter implements ActionListener {
  private Frame7 adaptee;
  Frame7_jButton1_actionAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
