/*
 * Builds the main window shown after a successful connection: a menu bar with three clickable menu
 * titles, a large heading at the top, a version line at the bottom and a centre panel of credit
 * labels. The window is centred for its 400 by 400 size and then maximized. Clicks on the menu
 * titles reach this class through the Frame2_jMenu*_mouseAdapter classes. Two of them open a new
 * Frame7 or Frame3, each set modal, and the third exits. The centre panel has no layout manager,
 * so its labels keep absolute positions, which jPanel1_ancestorResized recomputes when an ancestor
 * is resized.
 */
package search_tool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame2 extends JFrame {
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenu1 = new JMenu();
  JMenu jMenu2 = new JMenu();
  JMenu jMenu3 = new JMenu();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  /**Construct the frame*/
  public Frame2() {
    try {
      // Closing this window ends the program, including Frame1, which was only hidden.
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**Component initialization*/
  private void jbInit() throws Exception {
    this.setSize(400, 400);
    this.setTitle("Search Tool Version 1.0.0 Trial");
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // getSize returns a copy, so the clamping below only feeds the centring arithmetic and never
    // changes the window. On a 1024 by 768 screen the window goes to ((1024-400)/2, (768-400)/2) =
    // (312, 184); on a screen shorter than 400 the height is clamped and y becomes 0.
    Dimension frameSize = getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    setLocation( (screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);
    // The window opens maximized, and the centred 400 by 400 bounds set above are its normal,
    // unmaximized bounds.
    this.setExtendedState(Frame.MAXIMIZED_BOTH);
    getContentPane().setLayout(borderLayout1);
    this.getContentPane().setBackground(new Color(180, 231, 255));
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setJMenuBar(jMenuBar1);
    jMenu1.setActionCommand("");
    jMenu1.setText("Αναζήτηση");
    // The menus get no items, so a mouse listener catches the click on the title itself and that
    // click triggers each handler.
    jMenu1.addMouseListener(new Frame2_jMenu1_mouseAdapter(this));
    jMenu2.setText("Όλες οι καταχωρήσεις");
    jMenu2.addMouseListener(new Frame2_jMenu2_mouseAdapter(this));
    jMenu3.setText("Έξοδος");
    jMenu3.addMouseListener(new Frame2_jMenu3_mouseAdapter(this));
    jLabel3.setFont(new java.awt.Font("Dialog", Font.PLAIN, 40));
    jLabel3.setAlignmentY(Component.BOTTOM_ALIGNMENT);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("\"MITOS.NET 2006 My\" Trial");
    jLabel4.setFont(new java.awt.Font("Dialog", Font.PLAIN, 15));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setText("Version 1.0.0.2006 Trial");
    // With a null layout the labels below keep the bounds given here, laid out for a panel 400
    // pixels wide, until an ancestor resize moves them.
    jPanel1.setLayout(null);
    // Fires when an ancestor of the panel, such as this frame, changes size, and forwards to
    // jPanel1_ancestorResized.
    jPanel1.addHierarchyBoundsListener(new
                                       Frame2_jPanel1_hierarchyBoundsAdapter(this));
    jPanel1.setBackground(new Color(180, 231, 255));
    jLabel2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel2.setForeground(Color.blue);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("Γιάννης Παπαδόπουλος");
    jLabel2.setBounds(new Rectangle(86, 58, 234, 22));
    jLabel5.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel5.setForeground(Color.blue);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("Πτυχιούχος Πληροφορικής Πανεπ. Πειραιά");
    // An x of -2 with a width of 400 spans the whole designed width, so the centred text stays
    // centred.
    jLabel5.setBounds(new Rectangle( -2, 76, 400, 25));
    jLabel6.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    jLabel6.setForeground(Color.blue);
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setText("E-mail: gpapadop@mail.example");
    jLabel6.setBounds(new Rectangle(97, 103, 223, 15));
    jLabel7.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel7.setForeground(Color.blue);
    jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel7.setText("Κατασκευή");
    jLabel7.setBounds(new Rectangle(128, 37, 153, 15));
    jLabel8.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel8.setForeground(Color.blue);
    jLabel8.setText("Νίκος Παπαδόπουλος");
    jLabel8.setBounds(new Rectangle(99, 118, 224, 25));
    jLabel9.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel9.setForeground(Color.blue);
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setText("Πτυχιούχος Μαθηματικών Πανεπ. Αθηνών");
    jLabel9.setBounds(new Rectangle(3, 140, 393, 20));
    jLabel10.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    jLabel10.setForeground(Color.blue);
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setText("Email: npapadop@mail.example");
    jLabel10.setBounds(new Rectangle(88, 165, 235, 15));
    jMenuBar1.add(jMenu1);
    jMenuBar1.add(jMenu2);
    jMenuBar1.add(jMenu3);
    // The CENTER panel takes all space left between the heading and the version line, so it grows
    // with the window.
    getContentPane().add(jLabel3, BorderLayout.NORTH);
    getContentPane().add(jLabel4, BorderLayout.SOUTH);
    getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jLabel2, null);
    jPanel1.add(jLabel5, null);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel8, null);
    jPanel1.add(jLabel10, null);
    jPanel1.add(jLabel9, null);
  }

  public void jMenu3_mouseClicked(MouseEvent e) {
    // Ends the JVM with status 0.
    System.exit(0);
  }

  public void this_propertyChange(PropertyChangeEvent evt) {
  }

  public void jPanel1_ancestorResized(HierarchyEvent e) {
    // Each x is half the panel width minus an offset close to half that label's width, and each y
    // is a quarter of the panel height plus a fixed step, so the block stays centred horizontally
    // in the upper part; only locations change, sizes stay. With a 1000 by 600 panel, jLabel2 (234
    // wide) goes to (500-125, 150+10) = (375, 160).
    jLabel2.setLocation(jPanel1.getWidth() / 2 - 125, jPanel1.getHeight() / 4 + 10);
    jLabel6.setLocation(jPanel1.getWidth() / 2 - 115, jPanel1.getHeight() / 4 + 55);
    jLabel7.setLocation(jPanel1.getWidth() / 2 - 80, jPanel1.getHeight() / 4 - 10);
    jLabel8.setLocation(jPanel1.getWidth() / 2 - 95, jPanel1.getHeight() / 4 + 73);
    // jLabel5 is 400 wide, so width/2 - 200 centres it exactly; a panel narrower than 400 gives a
    // negative x and the label is cut off on the left.
    jLabel5.setLocation(jPanel1.getWidth() / 2 - 200, jPanel1.getHeight() / 4 + 30);
    jLabel9.setLocation(jPanel1.getWidth() / 2 - 198, jPanel1.getHeight() / 4 + 95);
    jLabel10.setLocation(jPanel1.getWidth() / 2 - 118, jPanel1.getHeight() / 4 + 119);
  }
  public void jMenu2_mouseClicked(MouseEvent e) {
    // A new Frame3 is built on every click, so nothing carries over from an earlier opening; it is
    // set modal before show().
    Frame3 k = new Frame3();
    k.setModal(true);
    k.show();
  }
  public void jMenu1_mouseClicked(MouseEvent e) {
    // Same pattern as jMenu2_mouseClicked, but it opens a new Frame7 each time.
    Frame7 k = new Frame7();
    k.setModal(true);
    k.show();
  }
}
