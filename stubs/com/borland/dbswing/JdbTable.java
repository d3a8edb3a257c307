// Stand-in for Borland's dbswing class of this name: a small working replacement, not Borland's code.
package com.borland.dbswing;

import com.borland.dx.sql.dataset.QueryDataSet;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

/**
 * A read-only table of its data set's shown columns, headed by their captions. The selected row is
 * the data set's current row; clicking a column title sorts by that column.
 */
public class JdbTable extends JTable implements ChangeListener {
  private QueryDataSet dataSet;
  private boolean editable = true;
  private final AbstractTableModel rowsModel = new AbstractTableModel() {
    public int getRowCount() {
      return dataSet.getRowCount();
    }

    public int getColumnCount() {
      return dataSet.getShownColumns().size();
    }

    public String getColumnName(int column) {
      return dataSet.getShownColumns().get(column).getCaption();
    }

    public Class<?> getColumnClass(int column) {
      return dataSet.getColumnClass(dataSet.getShownColumns().get(column).getColumnName());
    }

    public Object getValueAt(int row, int column) {
      return dataSet.getObject(row, dataSet.getShownColumns().get(column).getColumnName());
    }
  };

  public JdbTable() {
    setAutoCreateRowSorter(true);
  }

  public void setDataSet(QueryDataSet dataSet) {
    this.dataSet = dataSet;
    putClientProperty(QueryDataSet.class, dataSet);
    dataSet.addChangeListener(this);
  }

  /** Kept only: the rows are never edited here. */
  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  /** The rows are read: show them and select the current row. */
  public void stateChanged(ChangeEvent e) {
    if (getModel() != rowsModel)
      setModel(rowsModel);
    int row = dataSet.getRow() < 0 ? -1 : convertRowIndexToView(dataSet.getRow());
    if (row >= 0 && row != getSelectedRow())
      setRowSelectionInterval(row, row);
  }

  /** Selecting a row makes it the data set's current row. */
  public void valueChanged(ListSelectionEvent e) {
    super.valueChanged(e);
    if (dataSet != null && getSelectedRow() >= 0)
      dataSet.goToRow(convertRowIndexToModel(getSelectedRow()));
  }

  /** Showing the table reads the data set's rows. */
  public void addNotify() {
    super.addNotify();
    if (dataSet != null)
      dataSet.open();
  }
}
