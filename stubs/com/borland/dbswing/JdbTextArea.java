// Stand-in for Borland's dbswing class of this name: a small working replacement, not Borland's code.
package com.borland.dbswing;

import com.borland.dx.sql.dataset.QueryDataSet;

import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Shows the named column's value in its data set's current row. */
public class JdbTextArea extends JTextArea implements ChangeListener {
  private QueryDataSet dataSet;
  private String columnName;

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public void setDataSet(QueryDataSet dataSet) {
    this.dataSet = dataSet;
    putClientProperty(QueryDataSet.class, dataSet);
    dataSet.addChangeListener(this);
  }

  public void stateChanged(ChangeEvent e) {
    setText(dataSet.getString(columnName));
  }

  /** Showing the text area reads the data set's rows. */
  public void addNotify() {
    super.addNotify();
    if (dataSet != null)
      dataSet.open();
  }
}
