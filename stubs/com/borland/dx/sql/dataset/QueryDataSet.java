// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.Column;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The rows of a query, read the first time they are needed, and a current row. Listeners hear of
 * the rows being read and of the current row moving.
 */
public class QueryDataSet {
  private QueryDescriptor query;
  private final List<Column> columns = new ArrayList<Column>();
  private final List<String> names = new ArrayList<String>();
  private final List<Class<?>> classes = new ArrayList<Class<?>>();
  private final List<Column> shown = new ArrayList<Column>();
  private final List<Object[]> rows = new ArrayList<Object[]>();
  private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();
  private boolean open;
  private int row = -1;

  public void setQuery(QueryDescriptor query) {
    this.query = query;
  }

  /** A name that is already defined keeps its first definition; the other names are added. */
  public void setColumns(Column[] more) {
    for (Column column : more)
      if (column(column.getColumnName()) == null)
        columns.add(column);
  }

  public void addChangeListener(ChangeListener listener) {
    listeners.add(listener);
  }

  /** Runs the query once; a failed query leaves the data set empty and prints the error. */
  public void open() {
    if (open || query == null)
      return;
    open = true;
    try {
      Connection conn = query.database.getJdbcConnection();
      try {
        // Each :NAME becomes a ? bound to the ParameterRow's value of that name.
        List<String> values = new ArrayList<String>();
        String sql = query.query;
        if (query.parameters != null) {
          Matcher m = Pattern.compile(":(\\w+)").matcher(sql);
          StringBuffer bound = new StringBuffer();
          while (m.find()) {
            values.add(query.parameters.getString(m.group(1)));
            m.appendReplacement(bound, "?");
          }
          sql = m.appendTail(bound).toString();
        }
        PreparedStatement stmt = conn.prepareStatement(sql);
        for (int i = 0; i < values.size(); i++)
          stmt.setString(i + 1, values.get(i));
        ResultSet rs = stmt.executeQuery();
        ResultSetMetaData meta = rs.getMetaData();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
          names.add(meta.getColumnLabel(i));
          classes.add(Class.forName(meta.getColumnClassName(i)));
        }
        while (rs.next()) {
          Object[] line = new Object[names.size()];
          for (int i = 0; i < line.length; i++)
            line[i] = rs.getObject(i + 1);
          rows.add(line);
        }
      }
      finally {
        conn.close();
      }
    }
    catch (Exception e) {
      names.clear();
      classes.clear();
      rows.clear();
      e.printStackTrace();
    }
    for (String name : names) {
      Column column = column(name);
      if (column == null) {
        column = new Column();
        column.setColumnName(name);
        columns.add(column);
      }
      if (column.getVisible() != 0)
        shown.add(column);
    }
    row = rows.isEmpty() ? -1 : 0;
    fire();
  }

  public int getRowCount() {
    open();
    return rows.size();
  }

  /** The query's columns in order, without the hidden ones. */
  public List<Column> getShownColumns() {
    return shown;
  }

  /** The Java class of the named column's values, as the driver reports it. */
  public Class<?> getColumnClass(String columnName) {
    return classes.get(index(columnName));
  }

  public Object getObject(int row, String columnName) {
    return rows.get(row)[index(columnName)];
  }

  /** The named column's value in the current row, or "" when there is none. */
  public String getString(String columnName) {
    int i = index(columnName);
    if (row < 0 || i < 0 || rows.get(row)[i] == null)
      return "";
    return rows.get(row)[i].toString();
  }

  public int getRow() {
    return row;
  }

  public void goToRow(int row) {
    if (row != this.row) {
      this.row = row;
      fire();
    }
  }

  private void fire() {
    for (ChangeListener listener : listeners)
      listener.stateChanged(new ChangeEvent(this));
  }

  private Column column(String name) {
    for (Column column : columns)
      if (column.getColumnName().equalsIgnoreCase(name))
        return column;
    return null;
  }

  private int index(String name) {
    for (int i = 0; i < names.size(); i++)
      if (names.get(i).equalsIgnoreCase(name))
        return i;
    return -1;
  }
}
