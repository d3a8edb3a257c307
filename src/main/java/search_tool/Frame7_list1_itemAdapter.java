/*
 * Implements ItemListener by passing every item state change to list1_itemStateChanged on the
 * Frame7 it holds.
 */
package search_tool;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Frame7_list1_itemAdapter implements ItemListener {
  private Frame7 adaptee;
  Frame7_list1_itemAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.list1_itemStateChanged(e);
  }
}
