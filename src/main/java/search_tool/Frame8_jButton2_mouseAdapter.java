/*
 * Forwards press and release on the Download button to Frame8, which shows and hides its "please
 * wait" label.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame8_jButton2_mouseAdapter extends MouseAdapter
 {
  private Frame8 adaptee;

  Frame8_jButton2_mouseAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void mousePressed(MouseEvent e)
   {
    adaptee.jButton2_mousePressed(e);
   }
  public void mouseReleased(MouseEvent e)
   {
    adaptee.jButton2_mouseReleased(e);
   }
 }
