// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.ParameterRow;

/** A query's database, SQL and the ParameterRow that binds its :NAME parameters. */
public class QueryDescriptor {
  Database database;
  String query;
  ParameterRow parameters;
  boolean executeOnOpen;
  int loadOption;

  public QueryDescriptor(Database database, String query, ParameterRow parameters,
                         boolean executeOnOpen, int loadOption) {
    this.database = database;
    this.query = query;
    this.parameters = parameters;
    this.executeOnOpen = executeOnOpen;
    this.loadOption = loadOption;
  }
}
