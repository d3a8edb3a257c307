/*
 * Relays mouse motion reported to the Frame3 dialog itself to this_mouseMoved, which hides the
 * hint panel again.
 */
package search_tool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame3_this_mouseMotionAdapter extends MouseMotionAdapter {
    private Frame3 adaptee;

    Frame3_this_mouseMotionAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void mouseMoved(MouseEvent e) {
      adaptee.this_mouseMoved(e);
    }
  }
