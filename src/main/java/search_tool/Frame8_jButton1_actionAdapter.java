/*
 * Forwards clicks on jButton1 to Frame8.jButton1_actionPerformed, which shows module.query1 in the
 * status label.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame8_jButton1_actionAdapter implements ActionListener
 {
  private Frame8 adaptee;

  Frame8_jButton1_actionAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void actionPerformed(ActionEvent e)
   {
    adaptee.jButton1_actionPerformed(e);
   }
 }
