// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.sql.dataset;

/** The JDBC URL, user, password and driver class that a Database connects with. */
public class ConnectionDescriptor {
  String url;
  String user;
  String password;
  boolean promptPassword;
  String driver;

  public ConnectionDescriptor(String url, String user, String password, boolean promptPassword,
                              String driver) {
    this.url = url;
    this.user = user;
    this.password = password;
    this.promptPassword = promptPassword;
    this.driver = driver;
  }
}
