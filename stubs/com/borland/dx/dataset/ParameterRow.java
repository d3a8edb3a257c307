// Stand-in for Borland's DataExpress class of this name: a small working replacement, not Borland's
// code.
package com.borland.dx.dataset;

import java.util.HashMap;
import java.util.Map;

/** Named values for the :NAME parameters of a query. */
public class ParameterRow {
  private final Map<String, String> values = new HashMap<String, String>();

  public void addColumn(String name, int dataType) {
    values.put(name, null);
  }

  public void setString(String name, String value) {
    values.put(name, value);
  }

  public String getString(String name) {
    return values.get(name);
  }
}
