/*
 * Tests the main window Frame2, topic browsing in Frame3, the file list Frame4 and the comment
 * dialogs Frame5 and Frame6 against rows in diglib. The constructor makes /JUnitMath/ with the
 * subtopic JUnitAlgebra and an empty /JUnitEmpty/. It adds a 1,250,000-byte file to the math topic
 * and a one-byte file to algebra, then two comments with grades 5 and 3 on the math file. present
 * opens Frame4 the way Frame3's button does, and tearDown deletes every row it made and closes the
 * windows.
 */
package search_tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

/** The main window, topic browsing, presenting a topic, download and comments. */
public class TopicsTest {
  /**
   * Field initialisers run before the constructor body, so the login and the test user exist
   * before any topic row is inserted.
   */
  private final TestData data = new TestData();
  /**
   * The file list is expected to show 1.25 for this size, which is the byte count over 1,000,000
   * and not over 1,048,576.
   */
  private final byte[] content = new byte[1250000];
  private final int math;
  private final int mathFile;

  public TopicsTest() throws Exception {
    new Random(7).nextBytes(content);
    math = data.category("/JUnitMath/");
    int algebra = data.category("/JUnitMath/JUnitAlgebra/");
    data.category("/JUnitEmpty/");
    mathFile = data.file(math, "JUnit γενικά", "junit-math.bin", content, "Περιγραφή γενικών");
    data.file(algebra, "JUnit άλγεβρα", "junit-algebra.txt", "x".getBytes(), "Περιγραφή άλγεβρας");
    // The comment values go in by column order (text, grade, file ID); grades 5 and 3 give the
    // average of 4 that the list shows.
    TestData.update("INSERT INTO comments VALUES ('Πολύ καλό', 5, ?), ('Μέτριο', 3, ?)", mathFile, mathFile);
  }

  @After
  public void tearDown() throws Exception {
    data.remove();
  }

  /** Opens Frame4 from a Frame3 at path, as its Παρουσίαση button does. */
  private Frame4 present(String path, boolean subtopics) throws Exception {
    Frame3 topics = new Frame3();
    // Sets path and the subtopics box directly instead of browsing; waiting for Σύνολο= means
    // Frame4 has read its rows.
    topics.path = path;
    topics.jCheckBox1.setSelected(subtopics);
    Frame4 files = TestData.open(() -> topics.jButton4_actionPerformed(null), Frame4.class);
    TestData.waitFor(() -> files.jLabel1.getText().startsWith("Σύνολο="));
    return files;
  }

  @Test
  public void mainWindowMenusOpenTheirDialogsAndLabelsRecentre() throws Exception {
    Frame2 main = new Frame2();
    // jMenu2 opens Frame3 as a modal dialog and jMenu1 opens Frame7; in each, jButton1 closes it.
    Frame3 topics = TestData.open(() -> main.jMenu2_mouseClicked(null), Frame3.class);
    assertTrue(topics.isModal());
    TestData.edt(() -> topics.jButton1_actionPerformed(null));
    assertFalse(topics.isShowing());
    Frame7 search = TestData.open(() -> main.jMenu1_mouseClicked(null), Frame7.class);
    TestData.edt(() -> search.jButton1_actionPerformed(null));
    assertFalse(search.isShowing());

    // After the panel is resized to 800×600, the handler must place jLabel2 at (275, 160).
    main.jPanel1.setSize(800, 600);
    main.jPanel1_ancestorResized(null);
    assertEquals(new Point(275, 160), main.jLabel2.getLocation());
  }

  @Test
  public void browsingDescendsGoesBackAndReturnsToTheRoot() throws Exception {
    Frame3 topics = new Frame3();
    topics.this_windowActivated(null);
    assertTrue(Arrays.asList(topics.list1.getItems()).contains("JUnitMath"));
    assertFalse(topics.jCheckBox1.isVisible());

    // Entering JUnitMath lists only its child JUnitAlgebra and shows the subtopics box.
    topics.list1_mouseClicked(TestData.doubleClick(topics.list1, "JUnitMath"));
    assertEquals("/JUnitMath", topics.jTextArea1.getText());
    assertArrayEquals(new String[] {"JUnitAlgebra"}, topics.list1.getItems());
    assertTrue(topics.jCheckBox1.isVisible());

    topics.list1_mouseClicked(TestData.doubleClick(topics.list1, "JUnitAlgebra"));
    // From /JUnitMath/JUnitAlgebra, jButton3 goes one level up and jButton2 goes to the root,
    // which shows / and hides the box again.
    topics.jButton3_actionPerformed(null);
    assertEquals("/JUnitMath", topics.jTextArea1.getText());
    topics.jButton2_actionPerformed(null);
    assertEquals("/", topics.jTextArea1.getText());
    assertFalse(topics.jCheckBox1.isVisible());
  }

  @Test
  public void pathRulesAtTheRootAndBelow() {
    Frame3 topics = new Frame3();
    // A direct child's path has two more slashes than the current path: the root "" gives 2 (as in
    // /Math/), and /Math gives 3 (as in /Math/Algebra/).
    assertEquals(2, topics.get_path_number_of_slashes(""));
    assertEquals(3, topics.get_path_number_of_slashes("/Math"));
    // get_category returns the path only for a direct child of the current path and otherwise
    // returns an empty string: at the root /Math/ is kept and /Math/Algebra/ is not, and under
    // /Math it is the other way round.
    assertEquals("/Math/", topics.get_category("/Math/"));
    assertEquals("", topics.get_category("/Math/Algebra/"));
    topics.path = "/Math";
    assertEquals("/Math/Algebra/", topics.get_category("/Math/Algebra/"));
    assertEquals("", topics.get_category("/Math/"));
    topics.path = "/Math/Algebra";
    // Drops the last part of the path: /Math/Algebra becomes /Math, and /Math becomes the empty
    // root path.
    topics.path_one_back();
    assertEquals("/Math", topics.path);
    topics.path_one_back();
    assertEquals("", topics.path);
  }

  @Test
  public void presentingATopicShowsItsFilesWithDescriptionAndUploader() throws Exception {
    // Without subtopics, only the one file directly in /JUnitMath is listed, under the seven
    // captions checked below.
    Frame4 files = present("/JUnitMath", false);
    assertEquals("Σύνολο=1", files.jLabel1.getText());
    String[] captions = new String[files.jdbTable1.getColumnCount()];
    for (int i = 0; i < captions.length; i++)
      captions[i] = files.jdbTable1.getColumnName(i);
    assertArrayEquals(new String[] {"ΤΙΤΛΟΣ", "ΘΕΜΑ", "ΗΜΕΡΟΜΗΝΙΑ ΚΑΤΑΧΩΡΗΣΗΣ", "ΟΝΟΜΑΣΙΑ ΑΡΧΕΙΟΥ",
        "ΜΕΓΕΘΟΣ ΑΡΧΕΙΟΥ (ΜΒ)", "ΜΕΣΗ ΒΑΘΜΟΛΟΓΙΑ (1-5)", "DOWNLOADS"}, captions);
    assertEquals("JUnit γενικά", files.jdbTable1.getValueAt(0, 0));
    // Compared with compareTo so that scale does not matter, as 4 and 4.00 are equal.
    assertEquals(0, new BigDecimal("1.25").compareTo((BigDecimal) files.jdbTable1.getValueAt(0, 4)));
    assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) files.jdbTable1.getValueAt(0, 5)));
    assertEquals("Περιγραφή γενικών", files.jTextArea1.getText());
    assertEquals("Δοκιμαστής Χρήστης", files.jLabel5.getText());
    assertTrue(files.jButton2.isEnabled());
  }

  @Test
  public void presentPatternsForRootTopicAndSubtopics() throws Exception {
    // module.query1 holds the topic path pattern: at the root /% takes in every topic, a single
    // topic uses its path with a trailing slash, and ticking subtopics adds %, which also brings
    // in JUnitAlgebra's file.
    Frame4 files = present("", false);
    assertEquals("/%", module.query1);
    assertEquals(TestData.count("SELECT count(*) FROM file_library"
        + " JOIN categories ON file_library.CATEGORY_ID = categories.ID"), files.queryDataSet1.getRowCount());
    // Closed between calls so that present's wait finds the new Frame4 and not the one before it.
    TestData.closeWindows();
    files = present("/JUnitMath", false);
    assertEquals("/JUnitMath/", module.query1);
    assertEquals(1, files.queryDataSet1.getRowCount());
    TestData.closeWindows();
    files = present("/JUnitMath", true);
    assertEquals("/JUnitMath/%", module.query1);
    assertEquals(2, files.queryDataSet1.getRowCount());
  }

  @Test
  public void presentingAnEmptyTopicDisablesTheActions() throws Exception {
    Frame4 files = present("/JUnitEmpty", false);
    assertEquals("Σύνολο=0", files.jLabel1.getText());
    for (JButton button : new JButton[] {files.jButton2, files.jButton3, files.jButton4})
      assertFalse(button.isEnabled());
  }

  @Test
  public void downloadWritesTheFileAndCountsIt() throws Exception {
    Frame4 files = present("/JUnitMath", false);
    File saved = new File("C:/DOWNLOADS/junit-math.bin");
    // Deleted first so that the bytes read back come from this download; jLabel6 stays hidden when
    // the download succeeds.
    saved.delete();
    TestData.edt(() -> files.jButton2_actionPerformed(null));
    assertFalse(files.jLabel6.isVisible());
    assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
    assertEquals(1, TestData.count("SELECT DOWNLOADS FROM file_library WHERE ID = ?", mathFile));
  }

  @Test
  public void downloadRefusesANameThatLeavesTheFolder() throws Exception {
    // A filename starting with ../ would land in C:/; the download must refuse it, show jLabel6,
    // write nothing there and leave DOWNLOADS at 0.
    int escape = data.file(data.category("/JUnitEscape/"), "JUnit escape", "../junit-escape4.txt",
        "e".getBytes(), "");
    Frame4 files = present("/JUnitEscape", false);
    TestData.edt(() -> files.jButton2_actionPerformed(null));
    assertTrue(files.jLabel6.isVisible());
    assertFalse(new File("C:/junit-escape4.txt").exists());
    assertEquals(0, TestData.count("SELECT DOWNLOADS FROM file_library WHERE ID = ?", escape));
  }

  @Test
  public void ownCommentIsStoredWithTheChosenGrade() throws Exception {
    Frame4 files = present("/JUnitMath", false);
    Frame5 comment = TestData.open(() -> files.jButton4_actionPerformed(null), Frame5.class);
    // Waits until the grade choice holds its five items before picking 4; the text, the grade and
    // the save then run as one event-thread task.
    TestData.waitFor(() -> comment.choice1.getItemCount() == 5);
    TestData.edt(() -> {
      comment.choice1.select("4");
      comment.jTextArea1.setText("Καλό αρχείο");
      comment.jButton1_actionPerformed(null);
    });
    assertFalse(comment.isShowing());
    assertEquals(1, TestData.count("SELECT count(*) FROM comments WHERE FILE_LIBRARY_ID = ?"
        + " AND BATHMOS = 4 AND COMMENT = 'Καλό αρχείο'", mathFile));
  }

  @Test
  public void commentDialogRefusesABlankCommentAndKeepsTheGradeOnReactivation() throws Exception {
    // Set by hand, as opening the dialog from a file list leaves module.id set to that file's ID.
    module.id = String.valueOf(mathFile);
    Frame5 comment = new Frame5();
    comment.this_windowActivated(null);
    comment.choice1.select("3");
    // A second activation must not refill the choice: it still holds five grades and 3 stays
    // selected.
    comment.this_windowActivated(null);
    assertEquals(5, comment.choice1.getItemCount());
    assertEquals("3", comment.choice1.getSelectedItem());

    // A comment of blanks only shows jLabel4 and stores nothing, so the math file keeps its two
    // fixture rows.
    comment.jTextArea1.setText("  ");
    comment.jButton1_actionPerformed(null);
    assertTrue(comment.jLabel4.isVisible());
    assertEquals(2, TestData.count("SELECT count(*) FROM comments WHERE FILE_LIBRARY_ID = ?", mathFile));
  }

  @Test
  public void otherUsersCommentsShowWithTheirGradesAndMove() throws Exception {
    Frame4 files = present("/JUnitMath", false);
    Frame6 comments = TestData.open(() -> files.jButton3_actionPerformed(null), Frame6.class);
    // The grade-5 comment shows first; component 2 of the nav bar is the > button, which moves to
    // the grade-3 comment.
    TestData.waitFor(() -> comments.jLabel4.getText().equals("Σύνολο=2"));
    assertEquals("Πολύ καλό", comments.jdbTextArea1.getText());
    assertEquals("5", comments.jdbLabel1.getText());
    TestData.edt(() -> ((JButton) comments.jdbNavToolBar1.getComponent(2)).doClick());
    assertEquals("Μέτριο", comments.jdbTextArea1.getText());
    assertEquals("3", comments.jdbLabel1.getText());
  }
}
