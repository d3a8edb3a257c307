/*
 * Forwards key releases in the results table to Frame8, which reloads the selected row's details.
 */
package search_tool;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Frame8_jdbTable1_keyAdapter extends KeyAdapter
 {
  private Frame8 adaptee;

  Frame8_jdbTable1_keyAdapter(Frame8 adaptee)
   {
    this.adaptee = adaptee;
   }
  public void keyReleased(KeyEvent e)
   {
    adaptee.jdbTable1_keyReleased(e);
   }
 }
