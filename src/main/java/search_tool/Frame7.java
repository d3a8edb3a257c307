/*
 * Lets a user browse a tree of categories stored as slash-separated paths, then search the files
 * under the chosen category by title, description or file name. The field path holds the current
 * category. load_data refills the list with the children one level below path, a double-click
 * descends into one, and two buttons go back to the root or up one level. Three check boxes each
 * enable a text field, and check_data runs after every tick and key release to decide whether the
 * search button is enabled. Searching stores a path pattern, four LIKE parameters and one of seven
 * SQL statements in fields of module, then opens Frame8 as a modal dialog.
 */
package search_tool;

import com.borland.dx.dataset.ParameterRow;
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
import java.awt.event.KeyEvent;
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
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * The field path is empty at the root and otherwise is built as "/" plus each chosen name, for
 * example "/A/B". Navigation rewrites it, and the list query and the search both read it.
 */
public class Frame7 extends JDialog
{
  XYLayout xYLayout1 = new XYLayout();
  /**
   * This is an AWT List, whose getSelectedItem returns null when nothing is selected; the handlers
   * that read it wrap the call in a try block.
   */
  List list1 = new List();

  /**
   * If jbInit throws, the error is only printed and the dialog is still created, possibly with
   * part of its layout missing.
   */
  public Frame7()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds a fixed 564x705 dialog that cannot be resized. The three search fields and the search
   * button start disabled, and the hint panel and subtopic label start hidden.
   */
  private void jbInit() throws Exception
  {
    getContentPane().setLayout(xYLayout1);
    getContentPane().setBackground(new Color(180, 231, 255));
   setResizable(false);
   setSize(564,705);
   setTitle("Αναζήτηση");
    this.addMouseMotionListener(new Frame7_this_mouseMotionAdapter(this));
    this.addWindowListener(new Frame7_this_windowAdapter(this));
    // The size is capped at the screen size before centring. For example, a 1024x768 screen places
    // the 564x705 dialog at (230, 31).
    Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
  Dimension frameSize=this.getSize();
  if(frameSize.height>screenSize.height)
  {
   frameSize.height=screenSize.height;
  }
  if(frameSize.width>screenSize.width)
  {
   frameSize.width=screenSize.width;
  }
  this.setLocation((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2);
    jButton2.setText("Αρχική διαδρομή (Ρίζα)");
    jButton2.addActionListener(new Frame7_jButton2_actionAdapter(this));
    jButton3.setText("Επιστροφή κατά ένα θέμα πίσω");
    jButton3.addActionListener(new Frame7_jButton3_actionAdapter(this));
    jTextArea1.setBackground(Color.blue);
    jTextArea1.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setEditable(false);
    // The text area shows "/" at the root and the value of path everywhere else.
    jTextArea1.setText("/");
    list1.addMouseListener(new Frame7_list1_mouseAdapter(this));
    list1.addItemListener(new Frame7_list1_itemAdapter(this));
    jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
    jLabel1.setDisplayedMnemonic('0');
    jButton1.setText("Έξοδος");
    jButton1.addActionListener(new Frame7_jButton1_actionAdapter(this));
    xYLayout1.setWidth(565);
    xYLayout1.setHeight(748);
    jPanel1.setBackground(SystemColor.info);
    jLabel5.setText("κάνε διπλό αριστερό click");
    jLabel6.setText("πάνω στην ονομασία του");
    jLabel7.setText("Για να μπείς σε ένα θέμα");
    list1.addMouseMotionListener(new Frame7_list1_mouseMotionAdapter(this));
    jLabel4.setText("Αναζήτηση στο:");
    jLabel2.setFont(new java.awt.Font("Dialog", Font.BOLD, 20));
    jLabel2.setText("Αναζήτηση");
    // Only check_data ever enables the search button.
    jButton4.setEnabled(false);
    jButton4.setText("Εύρεση");
    jButton4.addActionListener(new Frame7_jButton4_actionAdapter(this));
    jCheckBox1.setBackground(new Color(180, 231, 255));
    jCheckBox1.setText("Συμπερίληψη υποθεμάτων");
    jLabel3.setText("Υποθέματα:");
    jCheckBox2.setBackground(new Color(180, 231, 255));
    jCheckBox2.setText("Ο τίτλος να περιέχει τη λέξη / λέξεις / τμήμα λέξης");
    // Ticking or unticking a box runs its stateChanged handler, which enables or clears the
    // matching text field.
    jCheckBox2.addChangeListener(new Frame7_jCheckBox2_changeAdapter(this));
    jLabel8.setForeground(Color.red);
    jLabel8.setText("ή");
    jCheckBox3.setBackground(new Color(180, 231, 255));
    jCheckBox3.setText("Η περιγραφή να περιέχει τη λέξη / λέξεις / τμήμα λέξης");
    jCheckBox3.addChangeListener(new Frame7_jCheckBox3_changeAdapter(this));
    jLabel9.setForeground(Color.red);
    jLabel9.setText("ή");
    jCheckBox4.setBackground(new Color(180, 231, 255));
    jCheckBox4.setText("Το όνομα του file να περιέχει τη λέξη / λέξεις / τμήμα λέξης");
    jCheckBox4.addChangeListener(new Frame7_jCheckBox4_changeAdapter(this));
    jTextField1.setEnabled(false);
    jTextField1.addKeyListener(new Frame7_jTextField1_keyAdapter(this));
    jTextField2.setEnabled(false);
    jTextField2.addKeyListener(new Frame7_jTextField2_keyAdapter(this));
    jTextField3.setEnabled(false);
    jTextField3.addKeyListener(new Frame7_jTextField3_keyAdapter(this));
    jPanel1.add(jLabel7);
    jPanel1.add(jLabel5);
    jPanel1.add(jLabel6);
    getContentPane().add(jLabel1,  new XYConstraints(222, 14, -1, -1));
   jScrollPane1.getViewport().add(jTextArea1); 
   getContentPane().add(jLabel2, new XYConstraints(225, 12, -1, -1));
   getContentPane().add(jLabel9, new XYConstraints(230, 509, -1, -1));
   getContentPane().add(jLabel8, new XYConstraints(230, 439, -1, -1));
   getContentPane().add(jTextField3, new XYConstraints(107, 558, 259, -1));
   getContentPane().add(jButton4, new XYConstraints(107, 596, 259, 28));
   getContentPane().add(jButton1, new XYConstraints(478, 641, -1, -1));
   getContentPane().add(jTextField2, new XYConstraints(107, 487, 259, -1));
   getContentPane().add(jTextField1, new XYConstraints(107, 416, 259, -1));
   getContentPane().add(jCheckBox4, new XYConstraints(107, 529, -1, -1));
   getContentPane().add(jCheckBox3, new XYConstraints(107, 459, -1, -1));
   getContentPane().add(jCheckBox2, new XYConstraints(107, 388, -1, -1));
   getContentPane().add(jButton2, new XYConstraints(104, 53, 259, 28));
   getContentPane().add(list1, new XYConstraints(104, 123, 259, 173));
   getContentPane().add(jButton3, new XYConstraints(104, 88, 259, 28));
   getContentPane().add(jPanel1, new XYConstraints(364, 170, 190, 70));
   getContentPane().add(jCheckBox1, new XYConstraints(107, 354, -1, -1));
   getContentPane().add(jScrollPane1, new XYConstraints(104, 303, 436, 42));
   getContentPane().add(jLabel3, new XYConstraints(43, 121, -1, -1));
   getContentPane().add(jLabel4, new XYConstraints(24, 304, -1, -1));
   // The hint panel appears only while the pointer moves over the list; see list1_mouseMoved.
   jPanel1.setVisible(false);
   jLabel3.setVisible(false);
  }
  //Declarate Variables
  String path="";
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
  // Number of '/'
  public int get_path_number_of_slashes(String ppath)
  {
    // Returns the number of '/' characters in ppath plus two, which is the count get_category
    // requires. For example, "/A" has one slash, so the result is 3, and the root "" gives 2.
    int pathnum=0;
    for (int temp=0;temp<=ppath.length()-1;temp++)
    {
      if (ppath.substring(temp,temp+1).equals("/"))
      {
        pathnum=pathnum+1;
      }
    }
    pathnum=pathnum+2;
    return pathnum;
  }
  // Category
  public String get_category(String cat)
  {
    // Returns cat unchanged when its slash count equals get_path_number_of_slashes(path),
    // otherwise an empty string. It compares against the field path, not a parameter, so path must
    // already hold the category being listed. With path "/A", a value with three slashes is kept
    // and one with four is dropped.
    int catnum=0;
    for (int temp=0;temp<=cat.length()-1;temp++)
    {
      if (cat.substring(temp,temp+1).equals("/"))
      {
        catnum=catnum+1;
      }
    }
    // The empty string is the reject marker that load_data tests for.
    if (catnum==get_path_number_of_slashes(path))
    {
      return cat;
    }
    else return "";
  }
  String file="";
  int parexomenos=0;
  int se_xrisi=0;
  int eleytheros=0;
  JLabel jLabel2 = new JLabel();
  JButton jButton4 = new JButton();
  JCheckBox jCheckBox1 = new JCheckBox();
  JLabel jLabel3 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JCheckBox jCheckBox2 = new JCheckBox();
  JLabel jLabel8 = new JLabel();
  JCheckBox jCheckBox3 = new JCheckBox();
  JLabel jLabel9 = new JLabel();
  JCheckBox jCheckBox4 = new JCheckBox();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
    // Load Data
  public void load_data()
  {
    // Clears the list first, so a failed query leaves it empty rather than stale. A new connection
    // is opened on every call.
    list1.clear();
    Connection ConnPrepared1 = null;
  try {
      // Any exception while loading is swallowed by the empty catch, and the finally block hands
      // the connection to module.close whether or not it was opened.
      Class.forName(module.DRIVER).newInstance();
      ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
      PreparedStatement Prepared1 = ConnPrepared1.prepareStatement("SELECT categories.path,categories.category "+
                         "FROM categories WHERE categories.path like ? ORDER BY categories.category");
      // In JDBC, a timeout of zero means there is no limit.
      Prepared1.setQueryTimeout(0);
      // The pattern path + "/%" (for example "/A/%", or "/%" at the root) matches descendants at
      // every depth. The slash-count test in get_category then keeps only one level.
      Prepared1.setString(1, path + "/%");
    ResultSet rs = Prepared1.executeQuery();
    while (rs.next())
    {
      // The stored path is trimmed before counting slashes, but the category name is added as
      // returned.
      if (!get_category(rs.getString("path").trim()).equals(""))
      {
        list1.add(rs.getString("category"));
      }
    }
      }catch(Exception t){}
      finally { module.close(ConnPrepared1); }
      // At the root the subtopic option is hidden; jButton4_actionPerformed uses "/%" there
      // whatever the box holds.
      if (path.equals("")) { jCheckBox1.setVisible(false); jLabel3.setVisible(false); } else { jCheckBox1.setVisible(true); jLabel3.setVisible(true); }
  }
  /**
   * Runs on every activation, including when the modal Frame8 closes, so the list is reloaded each
   * time.
   */
  public void this_windowActivated(WindowEvent e)
  {
    load_data();
  }
  /**
   * Resets to the root: path becomes empty, the list is reloaded and "/" is shown.
   */
  public void jButton2_actionPerformed(ActionEvent e)
  {
    path="";
  load_data();
  jTextArea1.setText("/");
  }
  /**
   * Cuts path at its last '/'. For example, "/A/B" becomes "/A" and "/A" becomes "". A path with
   * no slash is left unchanged.
   */
  public void path_one_back()
  {
  int pathnum=0;
  // The first pass counts the slashes, and the second pass stops at the slash whose running count
  // equals that total.
  for (int temp=0;temp<=path.length()-1;temp++)
  {
  if (path.substring(temp,temp+1).equals("/"))
  {
   pathnum=pathnum+1;
  }
  }
  int pathnums=0;
  for (int temp=0;temp<=path.length()-1;temp++)
  {
  if (path.substring(temp,temp+1).equals("/"))
  {
    pathnums=pathnums+1;
    if (pathnums==pathnum)
    {
   path=path.substring(0,temp);
   return;
    }
  }
  }
  }
  public void jButton3_actionPerformed(ActionEvent e)
  {
  // At the root there is no level to go back to, so nothing happens.
  if (!path.equals(""))
  {
  path_one_back();
  jTextArea1.setText(path);
  // An empty path is shown as "/" to match the root button.
  if (path.equals(""))
  {
   jTextArea1.setText("/");
  }
    load_data();
  }
  }
  public void list1_mouseClicked(MouseEvent e)
  {
  // Only a double-click descends; single clicks just select.
  if (e.getClickCount()==2)
  {
  try {
  // With nothing selected, getSelectedItem yields null, and the resulting exception is caught and
  // ignored. Blank names are skipped so path never gets an empty level.
  if (list1.getSelectedItem().trim().length()!=0)
  {
  // Appends one level. For example, path "/A" and item "B" give "/A/B", and the list is then
  // reloaded for that level.
  path=path+"/"+list1.getSelectedItem().trim();
  load_data();
  jTextArea1.setText(path);
  }
  }catch(Exception t){}
  }
  }
  public void list1_itemStateChanged(ItemEvent e)
  {
   try {
   if (list1.getSelectedItem().trim().length()==0)
   {
   }
   }catch(Exception t){}
  }
  /**
   * Closes the dialog and releases its window resources.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
  dispose();
  }

  /**
   * Each adapter keeps a reference to the dialog and forwards its event to the matching handler
   * method.
   */
  class Frame7_jButton3_actionAdapter implements ActionListener
  {
  private Frame7 adaptee;
  Frame7_jButton3_actionAdapter(Frame7 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton3_actionPerformed(e);
  }
  }
  class Frame7_jButton2_actionAdapter implements ActionListener
  {
  private Frame7 adaptee;
  Frame7_jButton2_actionAdapter(Frame7 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton2_actionPerformed(e);
  }
  }
  class Frame7_this_windowAdapter extends WindowAdapter
  {
  private Frame7 adaptee;
  Frame7_this_windowAdapter(Frame7 adaptee)
  {
    this.adaptee = adaptee;
  }
  /**
   * Forwards activation to this_windowActivated, which reloads the list.
   */
  public void windowActivated(WindowEvent e)
  {
    adaptee.this_windowActivated(e);
  }
  }
  /**
   * Movement over the dialog body hides the hint. Movement over the list goes to the list's own
   * listener, which shows it again.
   */
  public void this_mouseMoved(MouseEvent e)
  {
   jPanel1.setVisible(false);
  }
  public void list1_mouseMoved(MouseEvent e)
  {
   jPanel1.setVisible(true);
  }
  /**
   * Builds the category pattern. Examples: "/%" at the root; "/A/%" for "/A" with subtopics
   * ticked; "/A/" without it, which has no wildcard, so LIKE matches only that exact value.
   */
  public void jButton4_actionPerformed(ActionEvent e)
  {
    if (path.trim().equals(""))
    {
       module.query1="/%";
    }
    else
    {
      if (jCheckBox1.isSelected())
      {
        module.query1=path.trim()+"/%";
      }
      else
      {
        module.query1=path.trim()+"/";
      }
    }
    // The named parameters match the :NAME markers in the queries. Each text is trimmed and
    // wrapped in %, so "abc" becomes "%abc%". A field left unticked was cleared, so its value is
    // "%%".
    ParameterRow searchParams = new ParameterRow();
    searchParams.addColumn("PATH_PATTERN", com.borland.dx.dataset.Variant.STRING);
    searchParams.setString("PATH_PATTERN", module.query1);
    searchParams.addColumn("TITLE", com.borland.dx.dataset.Variant.STRING);
    searchParams.setString("TITLE", "%"+jTextField1.getText().trim()+"%");
    searchParams.addColumn("PERIGRAFH", com.borland.dx.dataset.Variant.STRING);
    searchParams.setString("PERIGRAFH", "%"+jTextField2.getText().trim()+"%");
    searchParams.addColumn("FILENAME", com.borland.dx.dataset.Variant.STRING);
    searchParams.setString("FILENAME", "%"+jTextField3.getText().trim()+"%");
    // The pattern, parameters and query all go into module fields before Frame8 is constructed.
    module.queryParameters = searchParams;
   // The branches are tested in this order: all three boxes, then title+description,
   // description+filename, title+filename, then each one alone. Each combination of ticked boxes
   // picks exactly one query. With no box ticked nothing opens, and check_data keeps the button
   // disabled in that case anyway.
   if (jCheckBox2.isSelected() && jCheckBox3.isSelected() && jCheckBox4.isSelected())
  {
  // The RIGHT JOIN keeps files that have no bathmos_average row, leaving BATHMOS null for them.
  // Because AND binds tighter than OR, each alternative repeats the path test. FILESIZE is divided
  // by 1000000 and rounded to two decimals.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.TITLE like :TITLE or categories.PATH Like :PATH_PATTERN and file_library.FILENAME like :FILENAME or categories.PATH Like :PATH_PATTERN and file_library.PERIGRAFH like :PERIGRAFH) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     // Setting the dialog modal before show makes show block until Frame8 closes; this dialog then
     // reactivates and reloads its list.
     k.setModal(true);
     k.show();
     return;
  }
  else
  if (jCheckBox2.isSelected() && jCheckBox3.isSelected())
  {
  // Matches on title or description within the category pattern.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.TITLE like :TITLE or categories.PATH Like :PATH_PATTERN and file_library.PERIGRAFH like :PERIGRAFH) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  else
  if (jCheckBox3.isSelected() && jCheckBox4.isSelected())
  {
  // Matches on file name or description within the category pattern.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.FILENAME like :FILENAME or categories.PATH Like :PATH_PATTERN and file_library.PERIGRAFH like :PERIGRAFH) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  else
  if (jCheckBox2.isSelected() && jCheckBox4.isSelected())
  {
  // Matches on title or file name within the category pattern.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.TITLE like :TITLE or categories.PATH Like :PATH_PATTERN and file_library.FILENAME like :FILENAME) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  else
  if (jCheckBox2.isSelected())
  {
  // Matches on title only.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.TITLE like :TITLE) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  else
  if (jCheckBox3.isSelected())
  {
  // Matches on description only.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.PERIGRAFH like :PERIGRAFH) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  else
  if (jCheckBox4.isSelected())
  {
  // Matches on file name only.
  module.query="SELECT file_library.TITLE, categories.PATH, file_library.HMEROMHNIA, file_library.FILENAME, round((file_library.FILESIZE/1000000),2) AS FILESIZE, bathmos_average.BATHMOS, file_library.DOWNLOADS, file_library.ID FROM bathmos_average RIGHT JOIN (file_library INNER JOIN categories ON file_library.CATEGORY_ID = categories.ID) ON bathmos_average.FILE_LIBRARY_ID = file_library.ID WHERE (categories.PATH Like :PATH_PATTERN and file_library.FILENAME like :FILENAME) ORDER BY file_library.TITLE";
     Frame8 k=new Frame8();
     k.setModal(true);
     k.show();
  return;
  }
  }
  /**
   * Enables the search button only when at least one field has non-blank text, every ticked box
   * has text in its own field, and no field contains any of the listed characters. Each failed
   * test disables the button and returns at once.
   */
  public void check_data()
  {
  // Text made only of spaces counts as empty because of trim.
  if (jTextField1.getText().trim().length()==0 && jTextField2.getText().trim().length()==0 && jTextField3.getText().trim().length()==0)
  {
  jButton4.setEnabled(false);
  return;
  }
  else
  {
  jButton4.setEnabled(true);
  }
  // For example, with title and description ticked but only a title typed, the button stays
  // disabled.
  if (jCheckBox2.isSelected())
  {
  if (jTextField1.getText().trim().length()==0)
  {
   jButton4.setEnabled(false);
   return;
  }
  }
  if (jCheckBox3.isSelected())
  {
  if (jTextField2.getText().trim().length()==0)
  {
   jButton4.setEnabled(false);
   return;
  }
  }
  if (jCheckBox4.isSelected())
  {
  if (jTextField3.getText().trim().length()==0)
  {
   jButton4.setEnabled(false);
   return;
  }
  }
  // A single forbidden character anywhere in the title field disables the button. The list
  // includes %, the LIKE wildcard, so user text cannot add its own wildcard to the pattern.
  for (int temp=0;temp<=jTextField1.getText().length()-1;temp++)
  {
     if (jTextField1.getText().substring(temp,temp+1).equals("'"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("\""))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("%"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("*"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("!"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("["))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("]"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("&"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("-"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("@"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("#"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("$"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("^"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField1.getText().substring(temp,temp+1).equals("?"))
     {
         jButton4.setEnabled(false);
         return;
     }
  }
  // Applies the same character test to the description field.
  for (int temp=0;temp<=jTextField2.getText().length()-1;temp++)
  {
     if (jTextField2.getText().substring(temp,temp+1).equals("'"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("\""))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("%"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("*"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("!"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("["))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("]"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("&"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("-"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("@"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("#"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("$"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("^"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField2.getText().substring(temp,temp+1).equals("?"))
     {
         jButton4.setEnabled(false);
         return;
     }
  }
  // Applies the same character test to the file name field.
  for (int temp=0;temp<=jTextField3.getText().length()-1;temp++)
  {
     if (jTextField3.getText().substring(temp,temp+1).equals("'"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("\""))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("%"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("*"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("!"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("["))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("]"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("&"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("-"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("@"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("#"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("$"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("^"))
     {
         jButton4.setEnabled(false);
         return;
     }
     else if (jTextField3.getText().substring(temp,temp+1).equals("?"))
     {
         jButton4.setEnabled(false);
         return;
     }
  }
  }
/**
 * Unticking clears and disables the field, so check_data sees only the ticked fields as holding
 * text. The button state is then re-evaluated either way.
 */
public void jCheckBox2_stateChanged(ChangeEvent e) 
{
   if (jCheckBox2.isSelected())
   {
    jTextField1.setEnabled(true);
   }
   else
   {
    jTextField1.setText("");
    jTextField1.setEnabled(false);
   }
   check_data();
}
/**
 * Same handling for the description box and its field.
 */
public void jCheckBox3_stateChanged(ChangeEvent e) 
{
   if (jCheckBox3.isSelected())
   {
   jTextField2.setEnabled(true);
   }
   else
   {
    jTextField2.setText("");
    jTextField2.setEnabled(false);
   }
  check_data();
}
/**
 * Same handling for the file name box and its field.
 */
public void jCheckBox4_stateChanged(ChangeEvent e) 
{
   if (jCheckBox4.isSelected())
   {
    jTextField3.setEnabled(true);
   }
   else
   {
    jTextField3.setText("");
    jTextField3.setEnabled(false);
   }
 check_data();
}
  /**
   * Runs on key release, when the field's text already includes the typed character.
   */
  public void jTextField1_keyReleased(KeyEvent e)
  {
   check_data();
  }
public void jTextField2_keyReleased(KeyEvent e)
{
   check_data();
}
public void jTextField3_keyReleased(KeyEvent e)
{
    check_data();
}
}
