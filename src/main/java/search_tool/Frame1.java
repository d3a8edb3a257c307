/*
 * Shows a fixed-size start window that asks for a database server name or IP address, and on the
 * first button checks that the server can be reached before moving on. The handler writes a MySQL
 * JDBC URL for the diglib database into the shared static module.URL and makes sure a local
 * download folder exists. It then opens a connection with the driver and credentials held in
 * module and counts the rows of the users table. A positive count hides this window and opens
 * Frame2, and the second button ends the process.
 */
package search_tool;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Frame1 extends JFrame {
  JPanel contentPane;
  JButton jButton1 = new JButton();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  /**
   * Input for the server name or IP address; its trimmed text becomes the host part of the JDBC
   * URL.
   */
  JTextField jTextField3 = new JTextField();

  XYLayout xYLayout1 = new XYLayout();
  /**
   * Red status line that shows both error messages; it starts empty and is 360 pixels wide so the
   * longer message fits.
   */
  JLabel jLabel4 = new JLabel();
  JButton jButton2 = new JButton();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel10 = new JLabel();

  /**Construct the frame*/
  public Frame1() {
    try {
      // Exceptions from jbInit are only printed, so a failure part way through leaves a frame
      // holding whatever components were already added.
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**Component initialization*/
  private void jbInit() throws Exception {
    contentPane = (JPanel) this.getContentPane();
    // XYLayout places each component at absolute coordinates given by its XYConstraints.
    contentPane.setLayout(xYLayout1);
    this.setSize(new Dimension(400, 310));
    this.setTitle("Search Tool Version 1.0.0 Trial");
    // Not resizable because every component below sits at fixed coordinates laid out for this 400
    // by 310 window.
    this.setResizable(false);
    jButton1.setText("Είσοδος");
    jButton1.addActionListener(new Frame1_jButton1_actionAdapter(this));
    jLabel3.setText("Server Name ή IP Address:");
    jLabel4.setForeground(Color.red);
    jLabel4.setText("");
    jButton2.setText("Έξοδος");
    jButton2.addActionListener(new Frame1_jButton2_actionAdapter(this));
    jLabel6.setFont(new java.awt.Font("Dialog", Font.PLAIN, 17));
    jLabel6.setText("\"MITOS.NET 2006 My\" Trial Version");
    jLabel7.setText("Κατασκευή: Γιάννης και Νίκος Παπαδόπουλος");
    jLabel8.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    jLabel8.setText("Email: gpapadop@mail.example");
    jLabel9.setFont(new java.awt.Font("Dialog", Font.PLAIN, 25));
    jLabel9.setForeground(Color.blue);
    jLabel9.setText("Search Tool");
    contentPane.setBackground(new Color(180, 231, 255));
    jTextField3.setText("");
    // The icon comes from a jar: URL that names Search_Tool.jar, not from the class path; a
    // malformed URL throws out of jbInit into the constructor's catch.
    jLabel1.setIcon(new ImageIcon(new URL("jar:file:Search_Tool.jar!/MYSQL.JPG")));
    jLabel5.setText("Powered By MySQL");
    jLabel10.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    jLabel10.setForeground(Color.blue);
    jLabel10.setText(
      "http://www.author-site.example/mitos/mitos.htm");
    // XYConstraints take x, y, width and height; -1 leaves that dimension to the component's
    // preferred size.
    contentPane.add(jLabel6, new XYConstraints(10, 4, -1, -1));
    contentPane.add(jLabel3, new XYConstraints(13, 112, 144, -1));
    contentPane.add(jTextField3, new XYConstraints(149, 109, 111, -1));
    contentPane.add(jLabel8, new XYConstraints(10, 87, -1, -1));
    contentPane.add(jButton1, new XYConstraints(11, 165, 111, 28));
    contentPane.add(jButton2, new XYConstraints(11, 202, 111, 28));
    contentPane.add(jLabel4, new XYConstraints(13, 145, 360, -1));
    contentPane.add(jLabel1, new XYConstraints(200, 180, -1, -1));
    contentPane.add(jLabel5, new XYConstraints(201, 163, -1, -1));
    contentPane.add(jLabel9, new XYConstraints(10, 22, -1, -1));
    contentPane.add(jLabel7, new XYConstraints(10, 68, -1, -1));
    contentPane.add(jLabel10, new XYConstraints(10, 50, -1, -1));
  }

  public void jButton1_actionPerformed(ActionEvent e) {
    String server = jTextField3.getText().trim();
    // Set before any check, so module.URL keeps this value even when the connection below fails.
    module.URL =
      "jdbc:mysql://" + server + "/diglib";
    int synolo = 0;
    try {
      // The same folder that the downloads write into, made with its parent where it is missing.
      File p = new File("C:/DOWNLOADS");
      // mkdirs reports failure by returning false, not by throwing, so a folder that is still
      // missing goes to the catch too.
      p.mkdirs();
      if (!p.isDirectory())
        throw new IOException("C:/DOWNLOADS");
    }
    catch (Exception z) {
      jLabel4.setText("Can't create C:\\DOWNLOADS");
      return;
    }
    // Declared outside the try so that finally can close it; it is still null when loading the
    // driver or connecting throws, and module.close then receives null.
    Connection ConnPrepared1 = null;
    try {
      // Loading the driver class lets it register with DriverManager before getConnection looks up
      // a driver for the URL.
      Class.forName(module.DRIVER).newInstance();
      ConnPrepared1 = DriverManager.getConnection(module.URL,
        module.USERNAME, module.PASSWORD);
      Statement Prepared1 = ConnPrepared1.createStatement();
      // A timeout of 0 lets the count query run with no time limit.
      Prepared1.setQueryTimeout(0);
      ResultSet rs = Prepared1.executeQuery("SELECT count(*) as synolo from users");
      // count(*) returns exactly one row, so a single next() positions the cursor on the result.
      rs.next();
      synolo = rs.getInt("synolo");
      // A users table with no rows leaves this window open, just as any exception does.
      if (synolo > 0) {
        // hide() only makes this window invisible without disposing it, and Frame2 becomes the
        // visible window.
        hide();
        Frame2 k = new Frame2();
        k.show();
      }
    }
    catch (Exception exp) {
      // Every failure, whether a missing driver, a bad host or a missing table, gives the same
      // message.
      jLabel4.setText(
        "Λάθος στο Server Name ή IP Address");
    }
    finally {
      // Runs on success, on failure and when the count is zero, so the connection is released once
      // the count has been read.
      module.close(ConnPrepared1);
    }
    jLabel4.setText(
      "Λάθος στο Server Name ή IP Address");
  }

  public void jButton2_actionPerformed(ActionEvent e) {
    // Ends the whole JVM with status 0, not just this window.
    System.exit(0);
  }
}
