/*
 * Passes each action event it receives to jButton1_actionPerformed of the Frame4 given at
 * construction.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame4_jButton1_actionAdapter implements ActionListener {
  private Frame4 adaptee;
  Frame4_jButton1_actionAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
