/*
 * Forwards window activation to Frame8, which refreshes the row count, the button states and the
 * details.
 */
package search_tool;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Frame8_this_windowAdapter extends WindowAdapter
 {
  private Frame8 adaptee;

  Frame8_this_windowAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void windowActivated(WindowEvent e)
   {
    adaptee.this_windowActivated(e);
   }
 }
