/*
 * Shows the search results in a read-only table filled from module.query and
 * module.queryParameters, with a panel of details and actions for the selected row. A hidden label
 * bound to the ID column holds the current row's key, and every per-row step reads it. Moving
 * through the table reloads the description and uploader name. The buttons either copy that ID
 * into module.id and open Frame5 or Frame6 as modal dialogs, or download the file into
 * C:/DOWNLOADS and raise its download count. Separate adapter classes route each Swing event to
 * the matching handler here.
 */
package search_tool;

import com.borland.dbswing.JdbLabel;
import com.borland.dbswing.JdbTable;
import com.borland.dbswing.TableScrollPane;
import com.borland.dx.dataset.Column;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame8 extends JDialog
 {
  XYLayout xYLayout1 = new XYLayout();
  JButton jButton1 = new JButton();
  JLabel jLabel1 = new JLabel();
  /**
   * Its connection comes from module.URL, USERNAME, PASSWORD and DRIVER, which must be set before
   * construction; the table data is read through it.
   */
  Database database1 = new Database();
  /**
   * Shared by the table and jdbLabel1, so the row the table is on is also the row whose ID the
   * label shows.
   */
  QueryDataSet queryDataSet1 = new QueryDataSet();
  TableScrollPane tableScrollPane1 = new TableScrollPane();
  JdbTable jdbTable1 = new JdbTable();
  Column column1 = new Column();
  Column column2 = new Column();
  Column column3 = new Column();
  Column column4 = new Column();
  Column column5 = new Column();
  Column column6 = new Column();
  Column column7 = new Column();
  Column column8 = new Column();
  Column column9 = new Column();
  Column column10 = new Column();
  Column column11 = new Column();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();
  /**
   * Hidden label bound to the ID column; its trimmed text is the file ID that load_data, the
   * download and the Frame5/Frame6 buttons all use.
   */
  JdbLabel jdbLabel1 = new JdbLabel();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();
  JButton jButton5 = new JButton();
  /**
   * Left empty here; load_data fills it with the uploader's full name.
   */
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  /**
   * Error label, hidden until a download fails; each action hides it again first.
   */
  JLabel jLabel6 = new JLabel();
  /**
   * "Please wait" label, shown only while the mouse is held down on the Download button.
   */
  JLabel jLabel7 = new JLabel();

  /**
   * Exceptions from jbInit are only printed, so the dialog can still open partly built.
   */
  public Frame8()
   {
    try
     { jbInit(); }
    catch (Exception exception)
     { exception.printStackTrace(); }
   }

  private void jbInit() throws Exception
   {
    getContentPane().setLayout(xYLayout1);
    jButton1.setText("jButton1");
    jButton1.addActionListener(new Frame8_jButton1_actionAdapter(this));
    getContentPane().setBackground(new Color(180, 231, 255));
    setResizable(false);
    setSize(1000,705);
    setTitle("Αποτελέσματα αναζήτησης");
    addWindowListener(new Frame8_this_windowAdapter(this));
    // Clamping the size to the screen first keeps the offsets from going negative; for a 1280x800
    // screen the 1000x705 dialog lands at (140, 47).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    jLabel1.setForeground(Color.red);
    jLabel1.setText("");
    database1.setConnection(new ConnectionDescriptor(module.URL, module.USERNAME, module.PASSWORD, false, module.DRIVER));
    database1.setDatabaseName("");
    column7.setColumnName("ID");
    column7.setDataType(com.borland.dx.dataset.Variant.INT);
    column7.setVisible(0);
    column7.setServerColumnName("ID");
    column7.setSqlType(Types.INTEGER);
    column8.setAlignment(34);
    column8.setColumnName("HMEROMHNIA");
    column8.setDataType(com.borland.dx.dataset.Variant.TIMESTAMP);
    column8.setServerColumnName("HMEROMHNIA");
    column8.setSqlType(Types.TIMESTAMP);
    column9.setAlignment(34);
    column9.setColumnName("FILESIZE");
    column9.setDataType(com.borland.dx.dataset.Variant.BIGDECIMAL);
    column9.setServerColumnName("FILESIZE");
    column9.setPrecision(14);
    column10.setAlignment(34);
    column10.setColumnName("BATHMOS");
    column10.setDataType(com.borland.dx.dataset.Variant.BIGDECIMAL);
    column10.setPrecision(7);
    column10.setScale(2);
    column10.setServerColumnName("BATHMOS");
    column10.setSqlType(Types.DECIMAL);
    column11.setAlignment(34);
    column11.setColumnName("DOWNLOADS");
    column11.setDataType(com.borland.dx.dataset.Variant.INT);
    column11.setServerColumnName("DOWNLOADS");
    column11.setSqlType(Types.INTEGER);
    xYLayout1.setWidth(999);
    xYLayout1.setHeight(671);
    tableScrollPane1.getViewport().setBackground(Color.gray);
    column6.setCaption("ΜΕΣΗ ΒΑΘΜΟΛΟΓΙΑ (1-5)");
    column6.setColumnName("BATHMOS");
    column6.setDataType(com.borland.dx.dataset.Variant.BIGDECIMAL);
    column6.setPrecision(7);
    column6.setScale(2);
    column6.setWidth(20);
    column6.setServerColumnName("BATHMOS");
    column6.setSqlType(Types.DECIMAL);
    column5.setCaption("ΜΕΓΕΘΟΣ ΑΡΧΕΙΟΥ (ΜΒ)");
    column5.setWidth(20);
    column5.setColumnName("FILESIZE");
    column5.setDataType(com.borland.dx.dataset.Variant.BIGDECIMAL);
    column5.setServerColumnName("FILESIZE");
    column5.setPrecision(14);
    column4.setCaption("ΟΝΟΜΑΣΙΑ ΑΡΧΕΙΟΥ");
    column4.setColumnName("FILENAME");
    column4.setWidth(30);
    column4.setDataType(com.borland.dx.dataset.Variant.STRING);
    column4.setPrecision(255);
    column4.setServerColumnName("FILENAME");
    column4.setSqlType(Types.VARCHAR);
    column3.setCaption("ΗΜΕΡΟΜΗΝΙΑ ΚΑΤΑΧΩΡΗΣΗΣ");
    column3.setColumnName("HMEROMHNIA");
    column3.setDataType(com.borland.dx.dataset.Variant.TIMESTAMP);
    column3.setServerColumnName("HMEROMHNIA");
    column3.setWidth(25);
    column3.setSqlType(Types.TIMESTAMP);
    column2.setCaption("ΘΕΜΑ");
    column2.setColumnName("PATH");
    column2.setWidth(60);
    column2.setDataType(com.borland.dx.dataset.Variant.STRING);
    column2.setPrecision(255);
    column2.setServerColumnName("PATH");
    column2.setSqlType(Types.VARCHAR);
    column1.setCaption("ΤΙΤΛΟΣ");
    column1.setColumnName("TITLE");
    column1.setWidth(50);
    column1.setDataType(com.borland.dx.dataset.Variant.STRING);
    column1.setPrecision(200);
    column1.setServerColumnName("TITLE");
    column1.setSqlType(Types.VARCHAR);
    jdbTable1.setToolTipText("Κάνε δεξί click για ταξινόμηση ή αριστερό click στον τίτλο της στήλης");
    jdbTable1.setDataSet(queryDataSet1);
    jdbTable1.setEditable(false);
    jdbTable1.addKeyListener(new Frame8_jdbTable1_keyAdapter(this));
    // The key and mouse adapters call load_data, so the detail panel follows the row the user
    // moves to.
    jdbTable1.addMouseListener(new Frame8_jdbTable1_mouseAdapter(this));
    // The result set comes entirely from module.query and the values of its parameters in
    // module.queryParameters, so both must be set before this dialog is constructed.
    queryDataSet1.setQuery(new QueryDescriptor(database1, module.query, module.queryParameters, true, 0));
    jLabel2.setFont(new Font("Dialog", Font.BOLD, 20));
    jLabel2.setText("Αποτελέσματα αναζήτησης");
    jLabel3.setText("Περιγραφή:");
    jTextArea1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setText("");
    jTextArea1.setLineWrap(true);
    // Invisible, but bound to the data set, so its text always tracks the current row's ID.
    jdbLabel1.setVisible(false);
    jdbLabel1.setText("jdbLabel1");
    jdbLabel1.setColumnName("ID");
    jdbLabel1.setDataSet(queryDataSet1);
    jButton2.setToolTipText("Κάθε file που γίνεται download αποθηκεύεται στο C:\\DOWNLOADS");
    jButton2.setText("Download");
    jButton2.addMouseListener(new Frame8_jButton2_mouseAdapter(this));
    jButton2.addActionListener(new Frame8_jButton2_actionAdapter(this));
    jButton3.setText("Σχόλια από άλλους χρήστες");
    jButton3.addActionListener(new Frame8_jButton3_actionAdapter(this));
    jButton4.setText("Καταχώρησε τα δικά σου σχόλια");
    jButton4.addActionListener(new Frame8_jButton4_actionAdapter(this));
    jButton5.setText("Έξοδος");
    jButton5.addActionListener(new Frame8_jButton5_actionAdapter(this));
    jLabel4.setText("Υπεβλήθη από:");
    jLabel6.setForeground(Color.red);
    jLabel6.setText("Παρουσιάστηκε λάθος");
    jLabel7.setFont(new Font("Dialog", Font.PLAIN, 14));
    jLabel7.setForeground(Color.red);
    jLabel7.setText("Παρακαλώ περίμενε");
    // XYConstraints place each component at fixed pixel coordinates, and -1 keeps its preferred
    // width or height.
    getContentPane().add(tableScrollPane1, new XYConstraints(14, 54, 965, 435));
    getContentPane().add(jLabel1,    new XYConstraints(471, 494, -1, -1));
    tableScrollPane1.getViewport().add(jdbTable1);
    getContentPane().add(jLabel3,    new XYConstraints(14, 510, -1, -1));
    getContentPane().add(jButton1,    new XYConstraints(592, 717, 161, 21));
    jScrollPane1.getViewport().add(jTextArea1);
    getContentPane().add(jScrollPane1, new XYConstraints(71, 509, 368, 118));
    getContentPane().add(jdbLabel1,    new XYConstraints(11, 495, -1, -1));
    getContentPane().add(jButton5,    new XYConstraints(911, 632, -1, -1));
    getContentPane().add(jButton4,    new XYConstraints(449, 580, 193, -1));
    getContentPane().add(jButton2,    new XYConstraints(449, 528, 193, -1));
    getContentPane().add(jButton3,    new XYConstraints(449, 554, 193, -1));
    getContentPane().add(jLabel5,    new XYConstraints(96, 639, -1, -1));
    getContentPane().add(jLabel4,    new XYConstraints(14, 639, -1, -1));
    getContentPane().add(jLabel6,    new XYConstraints(662, 534, -1, -1));
    getContentPane().add(jLabel2,    new XYConstraints(347, 12, -1, -1));
    // The "please wait" label sits almost on top of the error label; both are hidden at the end of
    // jbInit until needed.
    getContentPane().add(jLabel7,    new XYConstraints(657, 530, -1, -1));
    queryDataSet1.setColumns(new Column[] {column1, column2, column3, column4, column5, column6});
    queryDataSet1.setColumns(new Column[] {column8, column9, column10, column11, column7});
    jLabel6.setVisible(false);
    jLabel7.setVisible(false);
   }

  /**
   * Shows the text held in module.query1 in the status label.
   */
  public void jButton1_actionPerformed(ActionEvent e)
   {
    jLabel1.setText(module.query1);
   }

  /**
   * Runs each time the dialog becomes active, including when a modal Frame5 or Frame6 closes. With
   * zero rows there is no ID to act on, so the three action buttons are disabled and the label
   * reads "Σύνολο=0".
   */
  public void this_windowActivated(WindowEvent e)
   {
    jLabel1.setText("Σύνολο="+queryDataSet1.getRowCount());
    if (queryDataSet1.getRowCount()==0)
     {
      jButton2.setEnabled(false);
      jButton3.setEnabled(false);
      jButton4.setEnabled(false);
     }
    else
     {
      jButton2.setEnabled(true);
      jButton3.setEnabled(true);
      jButton4.setEnabled(true);
     }
    // With an empty result the ID text is empty, the queries fail and load_data clears both
    // fields.
    load_data();
   }

//////////////////////////////////////////////
//Φόρτωμα πληροφοριών στιγμιαίας προβολής ///
//////////////////////////////////////////////
  public void load_data()
   {
    jLabel6.setVisible(false);
    Connection ConnPrepared1 = null;

///////////////////////
//Πάρε την περιγραφή //
///////////////////////
try
 {
  // The driver class is loaded again before each connection is opened.
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
  Statement Prepared1 = ConnPrepared1.createStatement();
  Prepared1.setQueryTimeout(0);
  // The ID text is placed straight into the SQL; an empty or non-numeric value makes the query
  // fail and the description is cleared.
  ResultSet rs = Prepared1.executeQuery("SELECT file_library.PERIGRAFH from file_library WHERE ID="+jdbLabel1.getText().trim());
  // next() is not checked; a missing row throws on getString and lands in the catch, which
  // clears the description.
  rs.next();
  jTextArea1.setText(rs.getString("PERIGRAFH").trim());
 }
catch(Exception t) { jTextArea1.setText(""); }
finally { module.close(ConnPrepared1); }

////////////////////////////////////////////////////
//Πάρε το όνομα του χρήστη που υπέβαλε το αρχείο //
////////////////////////////////////////////////////
try
 {
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
  Statement Prepared1 = ConnPrepared1.createStatement();
  Prepared1.setQueryTimeout(0);
  // The inner join drops files whose USERNAME has no users row, so then the catch clears the
  // uploader label.
  ResultSet rs = Prepared1.executeQuery("SELECT file_library.ID, users.ONOMATEPWNYMO FROM file_library INNER JOIN users ON file_library.USERNAME = users.USERNAME WHERE file_library.ID="+jdbLabel1.getText().trim());
  // As above, a missing row makes getString throw, and the catch blanks the uploader name.
  rs.next();
  jLabel5.setText(rs.getString("ONOMATEPWNYMO").trim());
 }
catch(Exception t) { jLabel5.setText(""); }
finally { module.close(ConnPrepared1); }
   }

  /**
   * Reloads the details after a click, once the table has moved to the clicked row.
   */
  public void jdbTable1_mouseReleased(MouseEvent e)
   {
    load_data();
   }

  /**
   * Left empty; the mouse adapter forwards presses here.
   */
  public void jdbTable1_mousePressed(MouseEvent e)
   {
   }

  /**
   * Key release comes after the table has moved its cursor, so arrow-key navigation also refreshes
   * the details.
   */
  public void jdbTable1_keyReleased(KeyEvent e)
   {
    load_data();
   }

  public void jButton5_actionPerformed(ActionEvent e)
   {
    // Closes only this dialog; the dialog that opened it stays.
    this.dispose();
   }

  public void jButton4_actionPerformed(ActionEvent e)
   {
    jLabel6.setVisible(false);
    // module.id is how the next dialog learns which file to work on, so it must be set before
    // Frame5 is constructed.
    module.id=jdbLabel1.getText().trim();
    Frame5 k = new Frame5();
    // show() on a modal dialog blocks until it closes; this dialog then becomes active again and
    // this_windowActivated reloads the count and the details.
    k.setModal(true);
    k.show();
   }

  public void jButton3_actionPerformed(ActionEvent e)
   {
    jLabel6.setVisible(false);
    // Same hand-off as the other button, through module.id, before Frame6 is built.
    module.id=jdbLabel1.getText().trim();
    Frame6 k = new Frame6();
    k.setModal(true);
    k.show();    
   }

  /**
   * Three steps on three connections: write the blob to disk, read DOWNLOADS, then store
   * DOWNLOADS+1. Any failure in the first step shows the error label and returns, so the count is
   * raised only after a file has been written.
   */
  public void jButton2_actionPerformed(ActionEvent e)
   {
    module.id=jdbLabel1.getText().trim();
    jLabel6.setVisible(false);

/////////////////////////
//Download το αρχείο   //
/////////////////////////
Connection ConnPrepared1 = null;
try
 {
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
  Statement Prepared1 = ConnPrepared1.createStatement();
  Prepared1.setQueryTimeout(0);
  ResultSet rs = Prepared1.executeQuery("SELECT file_library.FILENAME, file_library.FILESIZE, file_library.TOFILE FROM file_library WHERE file_library.ID="+module.id);
  rs.next();
  BufferedInputStream bis=new BufferedInputStream(rs.getBinaryStream("TOFILE"));
  // The stored file name is joined to C:/DOWNLOADS; if module.isInsideFolder reports the result is
  // not under that folder, the IOException shows the error label and nothing is written.
  String filename = "C:/DOWNLOADS/"+rs.getString("FILENAME").trim();
  File j = new File("C:/DOWNLOADS/"+rs.getString("FILENAME").trim());
  if (!module.isInsideFolder(j, new File("C:/DOWNLOADS")))
    throw new IOException(filename);
  // For example, FILESIZE 2048 gives a 2048-byte buffer filled over as many reads as needed; read
  // returning -1 marks the end of the stream and stops the loop.
  int filesize = rs.getInt("FILESIZE");
  // The buffer size comes from FILESIZE, so that column must hold the byte length; a single read
  // may return fewer bytes than asked, so it reads until the buffer is full.
  byte[] buf=new byte[filesize];
  int offset=0;
  while(offset<buf.length)
   {
    int count=bis.read(buf,offset,buf.length-offset);
    if(count<0) break;
    offset+=count;
   }
  // Clears any earlier copy once the new one has been read, before writing.
  j.delete();
  FileOutputStream fos = new FileOutputStream(j);
  // The stream is closed in finally, even if the write throws.
  try
   { fos.write(buf); }
  finally
   { fos.close(); }
 }
catch(Exception m)
 {
  // Returning here still runs the finally below, so the connection is closed and the count step is
  // skipped.
  jLabel6.setVisible(true);
  return;
 }
// Closing the connection closes its statement and the blob stream with it.
finally { module.close(ConnPrepared1); }
///////////////////////////////
//Αύξησε τον απολογισμό της  //
///////////////////////////////
int downloads=0;
try
 {
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
  Statement Prepared1 = ConnPrepared1.createStatement();
  Prepared1.setQueryTimeout(0);
  // Uses the label's ID while the update uses module.id; both were set from the same label at the
  // top of this method.
  ResultSet rs = Prepared1.executeQuery("SELECT file_library.DOWNLOADS FROM file_library WHERE file_library.ID="+jdbLabel1.getText().trim());
  rs.next();
  downloads=rs.getInt("DOWNLOADS"); 
 }
// If the read failed, the update would store 1, so the count is left as it is.
catch(Exception t) { return; }
finally { module.close(ConnPrepared1); }
try
 {
  // For example, a stored count of 7 is written back as 8.
  downloads++;
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
  // The new count is bound as a parameter, while the ID is joined into the SQL text.
  PreparedStatement Prepared1 = ConnPrepared1.prepareStatement("UPDATE  file_library SET DOWNLOADS=? WHERE file_library.ID="+module.id);
  Prepared1.setInt(1, downloads);
  Prepared1.setQueryTimeout(0);
  Prepared1.executeUpdate();
 }
catch(Exception r) {}
finally { module.close(ConnPrepared1); }
   }

  /**
   * Shown on mouse press, so the notice is visible while the Download action runs.
   */
  public void jButton2_mousePressed(MouseEvent e)
   {
    jLabel7.setVisible(true);
   }

  public void jButton2_mouseReleased(MouseEvent e)
   {
    // Hidden again when the mouse button is released.
    jLabel7.setVisible(false);
   }

 }
