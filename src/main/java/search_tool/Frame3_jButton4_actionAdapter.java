/*
 * Forwards clicks on Frame3's present button to jButton4_actionPerformed, which sets module.query1
 * and opens Frame4.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame3_jButton4_actionAdapter implements ActionListener {
    private Frame3 adaptee;

    Frame3_jButton4_actionAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton4_actionPerformed(e);
    }
  }
