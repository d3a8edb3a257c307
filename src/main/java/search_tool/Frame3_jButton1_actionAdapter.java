/*
 * Passes each action event it receives to jButton1_actionPerformed of the Frame3 given at
 * construction.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame3_jButton1_actionAdapter implements ActionListener {
  private Frame3 adaptee;
  Frame3_jButton1_actionAdapter(Frame3 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
