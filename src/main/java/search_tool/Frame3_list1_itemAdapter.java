/*
 * Forwards selection changes in Frame3's topic list to list1_itemStateChanged on the dialog given
 * at construction.
 */
package search_tool;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Frame3_list1_itemAdapter implements ItemListener {
    private Frame3 adaptee;

    Frame3_list1_itemAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
      adaptee.list1_itemStateChanged(e);
    }
  }
