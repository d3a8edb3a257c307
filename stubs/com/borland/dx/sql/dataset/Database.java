// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.DriverManager;

/** A database reached through the JDBC driver its ConnectionDescriptor names. */
public class Database {
  private ConnectionDescriptor connection;
  private String databaseName;

  public void setConnection(ConnectionDescriptor connection) {
    this.connection = connection;
  }

  public void setDatabaseName(String databaseName) {
    this.databaseName = databaseName;
  }

  /** Opens a new JDBC connection; the caller closes it. */
  public Connection getJdbcConnection() throws Exception {
    Class.forName(connection.driver);
    return DriverManager.getConnection(connection.url, connection.user, connection.password);
  }
}
