/*
 * Relays mouse motion over Frame3's list to list1_mouseMoved, which shows the double-click hint
 * panel.
 */
package search_tool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame3_list1_mouseMotionAdapter extends MouseMotionAdapter {
    private Frame3 adaptee;

    Frame3_list1_mouseMotionAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void mouseMoved(MouseEvent e) {
      adaptee.list1_mouseMoved(e);
    }
  }
