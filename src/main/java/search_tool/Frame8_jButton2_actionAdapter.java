/*
 * Forwards Download button clicks to Frame8.jButton2_actionPerformed, which saves the selected
 * file and raises its download count.
 */
package search_tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame8_jButton2_actionAdapter implements ActionListener
 {
  private Frame8 adaptee;

  Frame8_jButton2_actionAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void actionPerformed(ActionEvent e)
   {
    adaptee.jButton2_actionPerformed(e);
   }
 }
