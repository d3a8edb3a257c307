/*
 * Tests the search window Frame7 and its results window Frame8 against rows in diglib. The
 * constructor makes the topic /JUnitSearch/ with the subtopic JUnitSub and three files, each
 * holding one keyword in a different field: kwtitle in A's title, kwdesc in B's description and
 * kwfile in C's filename. form fills in and ticks the fields, find presses Εύρεση and checks the
 * listed titles in order, and tearDown deletes the rows and closes the windows.
 */
package search_tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

/** The search form, its results and the results' row actions. */
public class SearchTest {
  private final TestData data = new TestData();
  /**
   * Random bytes from a fixed seed, so the download can be compared byte for byte and every run
   * uses the same data.
   */
  private final byte[] content = new byte[1250000];
  private final int titleFile;
  private final int descriptionFile;

  public SearchTest() throws Exception {
    new Random(3).nextBytes(content);
    int topic = data.category("/JUnitSearch/");
    data.category("/JUnitSearch/JUnitSub/");
    titleFile = data.file(topic, "A kwtitle", "junit-a.bin", content, "Περιγραφή Α");
    descriptionFile = data.file(topic, "B", "junit-b.txt", "b".getBytes(), "Περιγραφή kwdesc");
    data.file(topic, "C", "junit-kwfile.txt", "c".getBytes(), "Περιγραφή Γ");
  }

  @After
  public void tearDown() throws Exception {
    data.remove();
  }

  /** Fills the form in the topic /JUnitSearch, ticking the boxes of the texts given. */
  private Frame7 form(String title, String description, String filename) {
    Frame7 search = new Frame7();
    search.path = "/JUnitSearch";
    // A null text leaves its box unticked and its field empty, so the three arguments choose which
    // fields take part.
    search.jCheckBox2.setSelected(title != null);
    search.jCheckBox3.setSelected(description != null);
    search.jCheckBox4.setSelected(filename != null);
    search.jTextField1.setText(title == null ? "" : title);
    search.jTextField2.setText(description == null ? "" : description);
    search.jTextField3.setText(filename == null ? "" : filename);
    // Called by hand because setText fires no key events; this handler is what decides whether
    // jButton4 is enabled.
    search.jTextField1_keyReleased(null);
    return search;
  }

  /** Presses Εύρεση and returns the results window with the titles it lists. */
  private Frame8 find(Frame7 search, String... titles) throws Exception {
    assertTrue(search.jButton4.isEnabled());
    // Earlier result windows are closed so that showing(Frame8.class) can find only the one this
    // press opens.
    TestData.closeWindows();
    Frame8 results = TestData.open(() -> search.jButton4_actionPerformed(null), Frame8.class);
    // Waits for the count label to be filled, meaning the rows have been read; titles are then
    // compared row by row, so the order of the rows matters.
    TestData.waitFor(() -> results.jLabel1.getText().startsWith("Σύνολο="));
    assertEquals("Σύνολο=" + titles.length, results.jLabel1.getText());
    for (int row = 0; row < titles.length; row++)
      assertEquals(titles[row], results.jdbTable1.getValueAt(row, 0));
    return results;
  }

  @Test
  public void searchFormNavigatesTopicsAndTicksEnableTheFields() throws Exception {
    Frame7 search = new Frame7();
    // Activation fills list1 with the root topics; at the root the subtopics box stays hidden
    // until a topic is entered.
    search.this_windowActivated(null);
    assertFalse(search.jCheckBox1.isVisible());
    search.list1_mouseClicked(TestData.doubleClick(search.list1, "JUnitSearch"));
    assertEquals("/JUnitSearch", search.jTextArea1.getText());
    assertArrayEquals(new String[] {"JUnitSub"}, search.list1.getItems());
    assertTrue(search.jCheckBox1.isVisible());
    // jButton3 moves up one level, from /JUnitSearch to /, while jButton2 returns to the root and
    // empties path.
    search.jButton3_actionPerformed(null);
    assertEquals("/", search.jTextArea1.getText());
    search.list1_mouseClicked(TestData.doubleClick(search.list1, "JUnitSearch"));
    search.jButton2_actionPerformed(null);
    assertEquals("", search.path);

    // Ticking a box enables its field; unticking it disables the field and clears its text, so an
    // old word cannot join the next search.
    search.jCheckBox3.setSelected(true);
    assertTrue(search.jTextField2.isEnabled());
    search.jTextField2.setText("kwdesc");
    search.jCheckBox3.setSelected(false);
    assertFalse(search.jTextField2.isEnabled());
    assertEquals("", search.jTextField2.getText());
  }

  @Test
  public void checkDataEnablesFindOnlyForUsableTexts() {
    Frame7 search = form(null, null, null);
    assertFalse(search.jButton4.isEnabled());
    // A ticked box with an empty field keeps Find off, even when another field holds a usable
    // word.
    search = form("kwtitle", "", null);
    assertFalse(search.jButton4.isEnabled());
    // Each of these characters in the title alone disables Find; the description and filename
    // fields are checked with one character each.
    for (char c : "'\"%*![]&-@#$^?".toCharArray()) {
      search = form("kw" + c, null, null);
      assertFalse(String.valueOf(c), search.jButton4.isEnabled());
    }
    assertFalse(form(null, "a&b", null).jButton4.isEnabled());
    assertFalse(form(null, null, "a?b").jButton4.isEnabled());
    assertTrue(form("kwtitle", null, "kwfile").jButton4.isEnabled());
  }

  @Test
  public void findListsTheMatchesOrNothingWithTheActionsOff() throws Exception {
    // A word that matches nothing gives Σύνολο=0 with download, comments and new comment all
    // switched off.
    find(form("kwtitle", null, null), "A kwtitle");
    Frame8 results = find(form("nosuchword", null, null));
    for (JButton button : new JButton[] {results.jButton2, results.jButton3, results.jButton4})
      assertFalse(button.isEnabled());
  }

  @Test
  public void eachCombinationOfBoxesSearchesItsFields() throws Exception {
    // A matches only by its title, B only by its description and C only by its filename. The last
    // line puts each keyword in the wrong field and expects no rows, so each field searches only
    // its own column.
    String t = "kwtitle", d = "kwdesc", f = "kwfile";
    find(form(t, d, f), "A kwtitle", "B", "C");
    find(form(t, d, null), "A kwtitle", "B");
    find(form(null, d, f), "B", "C");
    find(form(t, null, f), "A kwtitle", "C");
    find(form(null, d, null), "B");
    find(form(null, null, f), "C");
    find(form("kwdesc", null, "kwtitle"));
  }

  @Test
  public void resultsShowTheRowAndDownloadAndOpenTheComments() throws Exception {
    Frame8 results = find(form("kwtitle", "kwdesc", null), "A kwtitle", "B");
    assertEquals("Περιγραφή Α", results.jTextArea1.getText());
    assertEquals("Δοκιμαστής Χρήστης", results.jLabel5.getText());
    // Selecting row 1 and firing the mouse-release handler by hand shows B's description.
    TestData.edt(() -> {
      results.jdbTable1.setRowSelectionInterval(1, 1);
      results.jdbTable1_mouseReleased(null);
    });
    assertEquals("Περιγραφή kwdesc", results.jTextArea1.getText());

    TestData.edt(() -> results.jdbTable1.setRowSelectionInterval(0, 0));
    File saved = new File("C:/DOWNLOADS/junit-a.bin");
    saved.delete();
    // Server-side counts are taken before the download, so the checks afterwards see only the
    // connections it opened or dropped.
    int open = TestData.connections(), aborted = TestData.aborted();
    TestData.edt(() -> results.jButton2_actionPerformed(null));
    assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
    // Polls up to 40 times, 50 ms apart (two seconds in all), for the connection count to fall
    // back.
    for (int i = 0; i < 40 && TestData.connections() > open; i++)
      Thread.sleep(50);
    // a connection left open stays, or is dropped unclosed once it is garbage
    assertTrue(TestData.connections() <= open && TestData.aborted() == aborted);
    // The download also raises A's DOWNLOADS counter from 0 to 1.
    assertEquals(1, TestData.count("SELECT DOWNLOADS FROM file_library WHERE ID = ?", titleFile));

    Frame6 comments = TestData.open(() -> results.jButton3_actionPerformed(null), Frame6.class);
    TestData.waitFor(() -> comments.jLabel4.getText().equals("Σύνολο=0"));
    TestData.edt(comments::dispose);
    TestData.edt(() -> results.jdbTable1.setRowSelectionInterval(1, 1));
    // With row 1 selected, jButton4 opens the comment dialog Frame5 and leaves module.id set to
    // B's ID as text.
    TestData.open(() -> results.jButton4_actionPerformed(null), Frame5.class);
    assertEquals(String.valueOf(descriptionFile), module.id);
  }

  @Test
  public void findSearchesATopicWithAQuoteInItsName() throws Exception {
    // A topic name with an apostrophe makes the search query carry a quote inside its path.
    data.file(data.category("/JUnit O'Search/"), "kwquote", "junit-quote.txt", "q".getBytes(), "");
    Frame7 search = form("kwquote", null, null);
    search.path = "/JUnit O'Search";
    find(search, "kwquote");
  }

  @Test
  public void downloadRefusesANameThatLeavesTheFolder() throws Exception {
    // count returns the first column, here the ID of /JUnitSearch/, so the file joins the
    // fixture's topic.
    int escape = data.file(TestData.count("SELECT ID FROM categories WHERE PATH = '/JUnitSearch/'"),
        "kwescape", "../junit-escape.txt", "e".getBytes(), "");
    Frame8 results = find(form("kwescape", null, null), "kwescape");
    TestData.edt(() -> results.jButton2_actionPerformed(null));
    // jLabel6 shows the refusal; nothing is written one level above C:/DOWNLOADS, and the counter
    // stays at 0.
    assertTrue(results.jLabel6.isVisible());
    assertFalse(new File("C:/junit-escape.txt").exists());
    assertEquals(0, TestData.count("SELECT DOWNLOADS FROM file_library WHERE ID = ?", escape));
  }
}
