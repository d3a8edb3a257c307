/*
 * Forwards each action event to Frame5.jButton2_actionPerformed, which disposes the dialog without
 * saving anything.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame5_jButton2_actionAdapter implements ActionListener {
  private Frame5 adaptee;

  Frame5_jButton2_actionAdapter(Frame5 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
