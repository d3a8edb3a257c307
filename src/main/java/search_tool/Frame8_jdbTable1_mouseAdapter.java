/*
 * Forwards mouse press and release in the results table to Frame8; only the release handler
 * reloads the details.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame8_jdbTable1_mouseAdapter extends MouseAdapter
 {
  private Frame8 adaptee;

  Frame8_jdbTable1_mouseAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void mouseReleased(MouseEvent e)
   {
    adaptee.jdbTable1_mouseReleased(e);
   }
  public void mousePressed(MouseEvent e)
   {
    adaptee.jdbTable1_mousePressed(e);
   }
 }
