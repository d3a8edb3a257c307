/*
 * Forwards each action event to Frame5.jButton1_actionPerformed, the save handler, on the dialog
 * given at construction.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame5_jButton1_actionAdapter implements ActionListener {
  private Frame5 adaptee;

  Frame5_jButton1_actionAdapter(Frame5 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
