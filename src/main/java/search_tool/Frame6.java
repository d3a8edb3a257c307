/*
 * Shows, one at a time and read-only, the comments and grades saved for the record whose id is in
 * module.id. A DataExpress query data set fetches the rows. It feeds both a label for the grade
 * and a text area for the comment, so both always show the current row. The toolbar steps through
 * the rows. On each activation, a separate JDBC count query refreshes the total shown in jLabel4.
 * The adapter classes pass the exit click and window activation to the handlers here.
 */
package search_tool;

import com.borland.dbswing.JdbLabel;
import com.borland.dbswing.JdbNavToolBar;
import com.borland.dbswing.JdbTextArea;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class Frame6  extends JDialog {
  JLabel jLabel1 = new JLabel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel2 = new JLabel();
  JLabel        jLabel3 = new JLabel();
  JButton jButton2 = new JButton();
  JLabel jLabel4 = new JLabel();
  /**
   * Connection settings come from the same module values that the JDBC count query uses.
   */
  Database database1 = new Database();
  /**
   * Shared by jdbLabel1 and jdbTextArea1, so moving to another row updates both together.
   */
  QueryDataSet queryDataSet1 = new QueryDataSet();
  JdbLabel jdbLabel1 = new JdbLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JdbTextArea jdbTextArea1 = new JdbTextArea();
  JdbNavToolBar jdbNavToolBar1 = new JdbNavToolBar();

  public Frame6() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(xYLayout1);
    this.getContentPane().setBackground(new Color(180, 231, 255));
    this.setResizable(false);
    this.setSize(410, 375);
    this.setTitle("Σχόλια από άλλους χρηστες");
    this.addWindowListener(new Frame6_this_windowAdapter(this));
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    if (frameSize.height > screenSize.height) {
       frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    this.setLocation( ( screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    jLabel1.setFont(new Font("Dialog", Font.BOLD, 20));
    jLabel1.setText("Σχόλια από άλλους χρήστες");
    xYLayout1.setWidth(403);
    xYLayout1.setHeight(348);
    jButton2.setText("Έξοδος");
    jButton2.addActionListener(new Frame6_jButton2_actionAdapter(this));
    jLabel3.setText("Σχόλιο:");
    jLabel2.setText("Βαθμός:");
    jLabel4.setForeground(Color.red);
    database1.setConnection(new ConnectionDescriptor(module.URL,module.USERNAME, module.PASSWORD, false, module.DRIVER));
    database1.setDatabaseName("");
    // The id is joined into the SQL text here, so the rows shown are fixed when the dialog is
    // built; a later change to module.id does not change them. The selected column names, COMMENT
    // and BATHMOS, are the names bound to the display controls below.
    queryDataSet1.setQuery(new QueryDescriptor(database1, "SELECT comments.COMMENT, comments.BATHMOS FROM comments WHERE comments.FILE_LIBRARY_ID="+module.id, null, true, 0));
    // Shows the grade of the current row.
    jdbLabel1.setColumnName("BATHMOS");
    jdbLabel1.setDataSet(queryDataSet1);
    jdbTextArea1.setFont(new Font("Dialog", Font.PLAIN, 12));
    // Read-only, so the text area only displays comments.
    jdbTextArea1.setEditable(false);
    jdbTextArea1.setText("jdbTextArea1");
    jdbTextArea1.setColumnName("COMMENT");
    jdbTextArea1.setDataSet(queryDataSet1);
    jScrollPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jdbNavToolBar1.setBackground(new Color(180, 231, 255));
    jdbNavToolBar1.setBorder(null);
    jdbNavToolBar1.setBorderPainted(false);
    jdbNavToolBar1.setFloatable(false);
    // State 4 is applied to every editing, saving and refresh button; the buttons not listed here
    // keep their defaults.
    jdbNavToolBar1.setButtonStateInsert(4);
    jdbNavToolBar1.setButtonStateDelete(4);
    jdbNavToolBar1.setButtonStatePost(4);
    jdbNavToolBar1.setButtonStateCancel(4);
    jdbNavToolBar1.setButtonStateDitto(4);
    jdbNavToolBar1.setButtonStateSave(4);
    jdbNavToolBar1.setButtonStateRefresh(4);
    this.getContentPane().add(jButton2, new XYConstraints(292, 310, 93, -1));
    this.getContentPane().add(jLabel3, new XYConstraints(14, 99, -1, -1));
    this.getContentPane().add(jLabel2, new XYConstraints(11, 70, -1, -1));
    this.getContentPane().add(jLabel1, new XYConstraints(73, 13, 400, -1));
    jScrollPane1.getViewport().add(jdbTextArea1);
    this.getContentPane().add(jLabel4, new XYConstraints(55, 237, -1, -1));
    this.getContentPane().add(jdbLabel1, new XYConstraints(53, 71, -1, -1));
    this.getContentPane().add(jScrollPane1, new XYConstraints(53, 99, 328, 127));
    this.getContentPane().add(jdbNavToolBar1,  new XYConstraints(154, 254, -1, 36));
  }

  /**
   * Runs on every activation, so the total is counted again each time the dialog regains focus.
   */
  public void this_windowActivated(WindowEvent e) {

    Connection ConnPrepared1 = null;
    try {
      Class.forName(module.DRIVER).newInstance();
      ConnPrepared1=DriverManager.getConnection(module.URL,module.USERNAME, module.PASSWORD);
      PreparedStatement Prepared1;
      Prepared1 = ConnPrepared1.prepareStatement("SELECT count(*) as synolo  FROM comments WHERE comments.FILE_LIBRARY_ID=?");
     Prepared1.setQueryTimeout(0);
     // The id is trimmed before parsing; if it is not an integer, the exception is caught below.
     Prepared1.setInt(1,Integer.parseInt(module.id.trim()));
     ResultSet rs=Prepared1.executeQuery();
     // count(*) with no GROUP BY always returns exactly one row, so a single next() moves onto it.
     rs.next();
     // For example, three stored comments give the text "Σύνολο=3".
     jLabel4.setText("Σύνολο="+rs.getString("synolo").trim());
     }catch(Exception t) {}
     finally { module.close(ConnPrepared1); }

  }

  /**
   * Disposes the dialog; the data set holds only read rows, so nothing is saved.
   */
  public void jButton2_actionPerformed(ActionEvent e) {
    dispose();
  }

  public void jButton3_actionPerformed(ActionEvent e) {

  }
}
