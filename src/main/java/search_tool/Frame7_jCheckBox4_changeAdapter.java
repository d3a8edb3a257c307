/*
 * Implements ChangeListener by passing every state change event to jCheckBox4_stateChanged on the
 * Frame7 given at construction.
 */
package search_tool;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Frame7_jCheckBox4_changeAdapter implements ChangeListener {
  private Frame7 adaptee;
  Frame7_jCheckBox4_changeAdapter(Frame7 adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jCheckBox4_stateChanged(e);
  }
}
