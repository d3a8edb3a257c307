/*
 * Lets the user browse a tree of topics stored in the categories table and pick one to present.
 * The field path holds the current position as "/"-separated names, with "" meaning the root. A
 * double-click on a list entry appends that name to path, the back button trims the last name off,
 * and the root button clears it. Each of these changes calls load_data, which also runs on every
 * window activation and refills the list with the direct children of path. The present button
 * turns path into a pattern in module.query1 and opens Frame4.
 */
package search_tool;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.List;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame3 extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  List list1 = new List();

  /**
   * Exceptions from jbInit are only printed, so the dialog can end up partly built but still be
   * shown.
   */
  public Frame3() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Places every widget at a fixed position, wires the listeners and centres the dialog. The hint
   * panel jPanel1 and the label jLabel3 start hidden.
   */
  private void jbInit() throws Exception {
    this.getContentPane().setLayout( xYLayout1 );
    this.getContentPane().setBackground( new Color(180, 231, 255) );
    this.setResizable( false );
    this.setSize( 564, 505 );
    this.setTitle( "Επιλογή θέματος προς παρουσίαση" );
    this.addMouseMotionListener(new Frame3_this_mouseMotionAdapter(this));
    this.addWindowListener(new Frame3_this_windowAdapter(this));
    // Centres the dialog after clamping its size to the screen. For example, 564x505 on a 1024x768
    // screen gives the location (230, 131).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    jButton2.setText("Αρχική διαδρομή (Ρίζα)");
    jButton2.addActionListener(new Frame3_jButton2_actionAdapter(this));
    jButton3.setText("Επιστροφή κατά ένα θέμα πίσω");
    jButton3.addActionListener(new Frame3_jButton3_actionAdapter(this));
    jTextArea1.setBackground(Color.blue);
    jTextArea1.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setEditable(false);
    jTextArea1.setText("/");
    list1.addMouseListener(new Frame3_list1_mouseAdapter(this));
    list1.addItemListener(new Frame3_list1_itemAdapter(this));
    jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
    jLabel1.setDisplayedMnemonic('0');
    jButton1.setText("Έξοδος");
    jButton1.addActionListener(new Frame3_jButton1_actionAdapter(this));
    xYLayout1.setWidth(565);
    xYLayout1.setHeight(748);
    jPanel1.setBackground(SystemColor.info);
    jLabel5.setText("κάνε διπλό αριστερό click");
    jLabel6.setText("πάνω στην ονομασία του");
    jLabel7.setText("Για να μπείς σε ένα θέμα");
    list1.addMouseMotionListener(new Frame3_list1_mouseMotionAdapter(this));
    jLabel4.setText("Θέμα:");
    jLabel2.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
    jLabel2.setText("Επιλογή θέματος προς παρουσίαση");
    jButton4.setText("Παρουσίαση");
    jButton4.addActionListener(new Frame3_jButton4_actionAdapter(this));
    jCheckBox1.setBackground(new Color(180, 231, 255));
    jCheckBox1.setText("Συμπερίληψη υποθεμάτων");
    jLabel3.setText("Υποθέματα:");
    jPanel1.add(jLabel7);
    jPanel1.add(jLabel5);
    jPanel1.add(jLabel6);
    this.getContentPane().add(jButton1, new XYConstraints(473, 431, -1, -1));
    this.getContentPane().add(jLabel1, new XYConstraints(222, 14, -1, -1));
    this.getContentPane().add(jButton2, new XYConstraints(105, 50, 259, 28));
    this.getContentPane().add(jButton3, new XYConstraints(105, 85, 259, 28));
    this.getContentPane().add(list1, new XYConstraints(105, 120, 259, 173));
    this.getContentPane().add(jScrollPane1, new XYConstraints(105, 302, 436, 42));
    this.getContentPane().add(jCheckBox1, new XYConstraints(105, 351, -1, -1));
    this.getContentPane().add(jButton4, new XYConstraints(108, 385, 259, 28));
    jScrollPane1.getViewport().add(jTextArea1);
    this.getContentPane().add(jPanel1, new XYConstraints(364, 160, 190, 70));
    this.getContentPane().add(jLabel3, new XYConstraints(43, 120, -1, -1));
    this.getContentPane().add(jLabel4, new XYConstraints(73, 304, -1, -1));
    this.getContentPane().add(jLabel2, new XYConstraints(112, 10, -1, -1));
    jPanel1.setVisible(false);
    jLabel3.setVisible(false);
  }
  /**
   * Current topic path, for example "/A/B". It starts as "" for the root, and jTextArea1 shows "/"
   * in that case.
   */
  String path = "";
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();
  JLabel jLabel1 = new JLabel();
  JButton jButton1 = new JButton();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel4 = new JLabel();
  /**
   * Counts the "/" characters and adds 2. This is the slash count that a direct child row's path
   * must have, for example 2 for path "" and 3 for path "/A".
   */
  public int get_path_number_of_slashes(String ppath) {
    int pathnum =  0;
    for(int temp =  0; temp <= ppath.length() - 1; temp++)
      if(( ppath.substring(temp, temp + 1)).equals("/"))
          pathnum = pathnum + 1;
    return pathnum + 2;
  }
  /**
   * Returns cat only when its slash count equals get_path_number_of_slashes(path), and ""
   * otherwise, so deeper descendants matched by the LIKE query are dropped. At the root, "/X/"
   * passes with two slashes, while "/X/Y/" fails.
   */
  public String get_category(String  cat) {
    int catnum =  0;
    for(int temp =  0; temp <= cat.length() - 1; temp++)
      if(( cat.substring(temp, temp + 1)).equals("/"))
          catnum = catnum + 1;
    if(catnum == get_path_number_of_slashes(path))
        return cat;
    else
        return "";
  }
  String file = "";
  int parexomenos =  0;
  int se_xrisi =  0;
  int eleytheros =  0;
  JLabel jLabel2 = new JLabel();
  JButton jButton4 = new JButton();
  JCheckBox jCheckBox1 = new JCheckBox();
  JLabel jLabel3 = new JLabel();
  /**
   * Rebuilds list1 from the database for the current path. Any exception is swallowed, which
   * leaves the list empty or partly filled, and the connection is still closed.
   */
  public void load_data() {
    list1.clear();
    Connection conn  =  null;
    try {
      Class.forName(module.DRIVER).newInstance();
      conn  =  DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
      PreparedStatement  stmt  =  conn.prepareStatement("SELECT categories.path,categories.category FROM categories WHERE categories.path like ? ORDER BY categories.category");
      stmt.setQueryTimeout(0);// no time limit
      // The LIKE pattern matches every row under path at any depth, so get_category narrows the
      // result to one level.
      stmt.setString(1, path + "/%");
      ResultSet  rs  =  stmt.executeQuery();
      while(rs.next()) {
        if(!get_category(rs.getString("path").trim()).equals(""))
            list1.add(rs.getString("category"));
      }
    }
    catch(Exception t)  {
    }
    // Closes the connection whether the query succeeds or fails.
    finally {
      module.close(conn);
    }
    // The subtopic checkbox and its label are hidden at the root, because jButton4_actionPerformed
    // ignores the checkbox when path is empty.
    if(path.equals("")) {
      jCheckBox1.setVisible(false);
      jLabel3.setVisible(false);
    }
    else {
      jCheckBox1.setVisible(true);
      jLabel3.setVisible(true);
    }
  }
  /**
   * Reloading on every activation also refreshes the list after the modal Frame4 closes and this
   * dialog regains focus.
   */
  public void this_windowActivated(WindowEvent e) {
    load_data();
  }
  public void jButton2_actionPerformed(ActionEvent e) {
    path = "";
    load_data();
    jTextArea1.setText("/");
  }
  /**
   * Finds the last "/" and cuts path just before it, so "/A/B" becomes "/A" and "/A" becomes "". A
   * path with no "/" is left unchanged.
   */
  public void path_one_back() {
    {
      int pathnum =  0;
      for(int temp =  0; temp <= path.length() - 1; temp++)
        if(( path.substring(temp, temp + 1)).equals("/"))
            pathnum = pathnum + 1;
      int pathnums =  0;
      for(int temp =  0; temp <= path.length() - 1; temp++)
        if(( path.substring(temp, temp + 1)).equals("/"))
          if((++pathnums) == pathnum) {
            path = path.substring(0, temp);
            return ;
          }
    }
  }
  /**
   * Does nothing at the root. When one step back reaches the root, the display shows "/" instead
   * of an empty string.
   */
  public void jButton3_actionPerformed(ActionEvent e) {
    if(!path.equals("")) {
      path_one_back();
      jTextArea1.setText(path);
      if(path.equals(""))
          jTextArea1.setText("/");
      load_data();
    }
  }
  /**
   * On a double-click, this descends into the selected topic, so path "" plus the item "A" becomes
   * "/A". If nothing is selected, getSelectedItem fails and the exception is caught, which leaves
   * path unchanged. Blank items are ignored.
   */
  public void list1_mouseClicked(MouseEvent e) {
    if(e.getClickCount() ==  2)
      try {
        if(!(list1.getSelectedItem().trim().length() ==  0)) {
          path = path + "/" + list1.getSelectedItem().trim();
          load_data();
          jTextArea1.setText(path);
        }
      }
      catch(Exception t)  {
      }
  }
  public void list1_itemStateChanged(ItemEvent e) {
    try {
      if((list1.getSelectedItem().trim().length() ==  0)) {
      }
      else {
      }
    }
    catch(Exception t)  {
    }
  }
  public void jButton1_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Forwards the back button's clicks to jButton3_actionPerformed.
   */
  class Frame3_jButton3_actionAdapter implements ActionListener {
    private Frame3 adaptee;

    Frame3_jButton3_actionAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton3_actionPerformed(e);
    }
  }

  /**
   * Forwards the root button's clicks to jButton2_actionPerformed.
   */
  class Frame3_jButton2_actionAdapter implements ActionListener {
    private Frame3 adaptee;

    Frame3_jButton2_actionAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton2_actionPerformed(e);
    }
  }

  /**
   * Forwards window activation to this_windowActivated so that the list is reloaded.
   */
  class Frame3_this_windowAdapter extends WindowAdapter {
    private Frame3 adaptee;

    Frame3_this_windowAdapter(Frame3 adaptee) {
      this.adaptee = adaptee;
    }
    public void windowActivated(WindowEvent e) {
      adaptee.this_windowActivated(e);
    }
  }
  /**
   * Hides the double-click hint when mouse motion is reported to the dialog itself.
   */
  public void this_mouseMoved(MouseEvent e) {
    jPanel1.setVisible(false);
  }
  /**
   * Shows the double-click hint while the pointer moves over the list.
   */
  public void list1_mouseMoved(MouseEvent e) {
    jPanel1.setVisible(true);
  }
  /**
   * Builds the pattern that Frame4 reads through module.query1. For path "/A", a checked box gives
   * "/A/%" and an unchecked box gives "/A/". At the root, the result is always "/%".
   */
  public void jButton4_actionPerformed(ActionEvent e) {
    if(path.trim().equals(""))
      module.query1 = "/%";
    else if(jCheckBox1.isSelected())
      module.query1 = path.trim() + "/%";
    else
      module.query1 = path.trim() + "/";
    // Frame4 is made modal before show, so show blocks until it closes, after which
    // windowActivated reloads this list.
    Frame4 k =  new Frame4();
    k.setModal(true);
    k.show();
  }
}
