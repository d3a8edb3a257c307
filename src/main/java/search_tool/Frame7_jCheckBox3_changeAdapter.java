/*
 * Implements ChangeListener by passing every state change event to jCheckBox3_stateChanged on the
 * Frame7 given at construction.
 */
package search_tool;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Frame7_jCheckBox3_changeAdapter implements ChangeListener {
  private Frame7 adaptee;
  Frame7_jCheckBox3_changeAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jCheckBox3_stateChanged(e);
  }
}
