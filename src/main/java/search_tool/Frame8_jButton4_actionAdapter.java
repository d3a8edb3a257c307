/*
 * Forwards jButton4 clicks to Frame8.jButton4_actionPerformed, which sets module.id and opens
 * Frame5 modally.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame8_jButton4_actionAdapter implements ActionListener
 {
  private Frame8 adaptee;

  Frame8_jButton4_actionAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void actionPerformed(ActionEvent e)
   {
    adaptee.jButton4_actionPerformed(e);
   }
 }
