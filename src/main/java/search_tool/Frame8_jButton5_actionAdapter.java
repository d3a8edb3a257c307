/*
 * Forwards clicks on the exit button to Frame8.jButton5_actionPerformed, which disposes the
 * results dialog.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame8_jButton5_actionAdapter implements ActionListener
 {
  private Frame8 adaptee;

  Frame8_jButton5_actionAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void actionPerformed(ActionEvent e)
   {
    adaptee.jButton5_actionPerformed(e);
   }
 }
