// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.dataset;

/**
 * How a data set shows one query column: its caption (the column name unless set) and whether it
 * is shown (setVisible(0) hides it). The other settings are kept but not used here.
 */
public class Column {
  private String columnName;
  private String caption;
  private int visible = 1;
  private int dataType;
  private String serverColumnName;
  private int sqlType;
  private int alignment;
  private int precision;
  private int scale;
  private int width;

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getCaption() {
    return caption == null ? columnName : caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public int getVisible() {
    return visible;
  }

  public void setVisible(int visible) {
    this.visible = visible;
  }

  public void setDataType(int dataType) {
    this.dataType = dataType;
  }

  public void setServerColumnName(String serverColumnName) {
    this.serverColumnName = serverColumnName;
  }

  public void setSqlType(int sqlType) {
    this.sqlType = sqlType;
  }

  public void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  public void setPrecision(int precision) {
    this.precision = precision;
  }

  public void setScale(int scale) {
    this.scale = scale;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}
