// Stand-in for Borland's dbswing class of this name: a small working replacement, not Borland's code.
package com.borland.dbswing;

import com.borland.dx.sql.dataset.QueryDataSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * First, previous, next and last buttons that move the current row of the data set that the
 * other data-aware components of its window show. It has no editing buttons.
 */
public class JdbNavToolBar extends JToolBar implements ActionListener {
  private static final String[] MOVES = {"|<", "<", ">", ">|"};

  public JdbNavToolBar() {
    for (String move : MOVES) {
      JButton button = new JButton(move);
      button.addActionListener(this);
      add(button);
    }
  }

  public void actionPerformed(ActionEvent e) {
    QueryDataSet dataSet = findDataSet(getTopLevelAncestor());
    if (dataSet == null || dataSet.getRowCount() == 0)
      return;
    int last = dataSet.getRowCount() - 1;
    int[] rows = {0, Math.max(0, dataSet.getRow() - 1), Math.min(last, dataSet.getRow() + 1), last};
    dataSet.goToRow(rows[Arrays.asList(MOVES).indexOf(e.getActionCommand())]);
  }

  private static QueryDataSet findDataSet(Container container) {
    for (Component component : container.getComponents()) {
      Object dataSet = component instanceof JComponent
          ? ((JComponent) component).getClientProperty(QueryDataSet.class) : null;
      if (dataSet == null && component instanceof Container)
        dataSet = findDataSet((Container) component);
      if (dataSet != null)
        return (QueryDataSet) dataSet;
    }
    return null;
  }

  /** The stand-in has no insert, delete, post, cancel, ditto, save or refresh buttons. */
  public void setButtonStateInsert(int state) {
  }

  public void setButtonStateDelete(int state) {
  }

  public void setButtonStatePost(int state) {
  }

  public void setButtonStateCancel(int state) {
  }

  public void setButtonStateDitto(int state) {
  }

  public void setButtonStateSave(int state) {
  }

  public void setButtonStateRefresh(int state) {
  }
}
