/*
 * Passes each mouse click on Frame3's list to list1_mouseClicked, where a double-click descends
 * into the chosen topic.
 */
package search_tool;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame3_list1_mouseAdapter extends MouseAdapter {
    private Frame3 adaptee;

    Frame3_list1_mouseAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
      adaptee.list1_mouseClicked(e);
    }
  }
