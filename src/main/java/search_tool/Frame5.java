/*
 * Shows a dialog where the user writes a comment and picks a grade from 1 to 5, then saves them as
 * one row in the comments table, linked to the record whose id is held in module.id. The three
 * adapter classes pass button clicks and window activation to the public handlers here. The grade
 * list is filled on the first activation. Saving checks the text, inserts through a fresh JDBC
 * connection and closes the dialog. If the text is blank or the insert throws, the dialog shows a
 * red label and stays open so the user can retry.
 */
package search_tool;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame5  extends JDialog {
  JLabel jLabel1 = new JLabel();
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel2 = new JLabel();
  JLabel        jLabel3 = new JLabel();
  /**
   * Holds the grades "1" to "5"; it stays empty until the window is first activated.
   */
  Choice choice1 = new Choice();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  /**
   * Red label shown only after a failed save attempt.
   */
  JLabel jLabel4 = new JLabel();

  public Frame5() {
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
    this.setTitle("Καταχώρηση σχολίων");
    this.addWindowListener(new Frame5_this_windowAdapter(this));
    // Centres the dialog, capping its size at the screen size; on a 1024x768 screen, the 410x375
    // dialog lands at (307, 196) by integer division.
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
    jLabel1.setText("Καταχώρηση σχολίων");
    xYLayout1.setWidth(403);
    xYLayout1.setHeight(348);
    jTextArea1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jTextArea1.setText("");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jButton1.setText("Καταχώρηση");
    jButton1.addActionListener(new Frame5_jButton1_actionAdapter(this));
    jButton2.setText("Έξοδος");
    jButton2.addActionListener(new Frame5_jButton2_actionAdapter(this));
    jLabel3.setText("Σχόλιο:");
    jLabel2.setText("Βαθμός:");
    jLabel4.setForeground(Color.red);
    jLabel4.setText("Η καταχώρηση δεν έγινε");
    jScrollPane1.getViewport().add(jTextArea1);
    // In each XYConstraints, a width or height of -1 leaves that size to the component's preferred
    // size.
    this.getContentPane().add(choice1,    new XYConstraints(53, 68, 43, -1));
    this.getContentPane().add(jButton2, new XYConstraints(292, 310, 93, -1));
    this.getContentPane().add(jLabel1, new XYConstraints(101, 13, 400, -1));
    this.getContentPane().add(jLabel3, new XYConstraints(14, 99, -1, -1));
    this.getContentPane().add(jLabel2, new XYConstraints(11, 70, -1, -1));
    this.getContentPane().add(jScrollPane1, new XYConstraints(53, 98, 336, 154));
    this.getContentPane().add(jButton1, new XYConstraints(53, 276, 132, -1));
    this.getContentPane().add(jLabel4, new XYConstraints(53, 258, -1, -1));
    jLabel4.setVisible(false);
  }

  /**
   * Runs on every activation, but fills the choice with 1 to 5 only the first time, so a refocus
   * keeps the user's pick.
   */
  public void this_windowActivated(WindowEvent e) {
    if (choice1.getItemCount() > 0)
      return;
    choice1.add("1");
    choice1.add("2");
    choice1.add("3");
    choice1.add("4");
    choice1.add("5");
    // Makes "1" the default grade.
    choice1.select(0);
  }

  /**
   * Closes without writing anything.
   */
  public void jButton2_actionPerformed(ActionEvent e) {
    dispose();
  }

  public void jButton1_actionPerformed(ActionEvent e) {
    // Clears any earlier failure so the label reflects only this attempt.
    jLabel4.setVisible(false);
    // Text that is only whitespace counts as empty and is not sent to the database.
    if (jTextArea1.getText().trim().length()==0) {
     jLabel4.setVisible(true);
     return;
    }

    Connection ConnPrepared1 = null;
    try {
      Class.forName(module.DRIVER).newInstance();
      ConnPrepared1=DriverManager.getConnection(module.URL,module.USERNAME, module.PASSWORD);
      PreparedStatement Prepared1;
      // Placeholders are, in order: the trimmed comment text, the selected grade and the record id
      // from module.id.
      Prepared1 = ConnPrepared1.prepareStatement("INSERT INTO comments(comment,bathmos,file_library_id) " +
	" VALUES (?,?,?)");

     // If module.id is not an integer, parseInt throws; the catch below then shows the failure
     // label.
     Prepared1.setInt(3,Integer.parseInt(module.id));
     Prepared1.setInt(2,Integer.parseInt(choice1.getSelectedItem().trim()));
     Prepared1.setString(1,jTextArea1.getText().trim());
     // A timeout of 0 means the JDBC driver sets no time limit.
     Prepared1.setQueryTimeout(0);
     Prepared1.executeUpdate();
} catch(Exception h){
  jLabel4.setVisible(true);
  return;
} finally {
  // Runs on every path, including when getConnection failed and the variable is still null.
  module.close(ConnPrepared1);
}
// Reached only after executeUpdate returns normally.
dispose();
  }
}
