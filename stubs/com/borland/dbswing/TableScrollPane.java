// Stand-in for Borland's dbswing class of this name: a small working replacement, not Borland's code.
package com.borland.dbswing;

import javax.swing.JScrollPane;

/** The scroll pane that holds a JdbTable. */
public class TableScrollPane extends JScrollPane {
}
