/*
 * Forwards ancestor-resize events from Frame2's centre panel to Frame2.jPanel1_ancestorResized,
 * which re-places the labels; ancestor moves are ignored.
 */
package search_tool;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class Frame2_jPanel1_hierarchyBoundsAdapter extends HierarchyBoundsAdapter {
  private Frame2 adaptee;
  Frame2_jPanel1_hierarchyBoundsAdapter(Frame2 adaptee) {
    this.adaptee = adaptee;
  }
  public void ancestorResized(HierarchyEvent e) {
    adaptee.jPanel1_ancestorResized(e);
  }
}
