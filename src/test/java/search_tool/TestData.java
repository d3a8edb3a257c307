package search_tool;

import static org.junit.Assert.fail;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Rows that a test makes in diglib and removes again, and helpers for the windows it opens. */
class TestData {
  static final String USER = "junit";
  private final List<Integer> categories = new ArrayList<Integer>();
  private final List<Integer> files = new ArrayList<Integer>();

  /** Logs in through Frame1 as the program does, which sets module.URL and makes C:/DOWNLOADS. */
  TestData() throws Exception {
    // IGNORE lets the row be left over from an earlier run that never removed it; the insert then
    // adds nothing and returns 0.
    update("INSERT IGNORE INTO users (USERNAME, ONOMATEPWNYMO) VALUES (?, ?)", USER, "Δοκιμαστής Χρήστης");
    // Logs in only once per run: later instances find module.URL already set.
    if (module.URL.isEmpty()) {
      Frame1 login = new Frame1();
      login.jTextField3.setText("localhost");
      login.jButton1_actionPerformed(null);
      // Closes Frame2, which the login opens.
      closeWindows();
    }
  }

  static Connection connect() throws Exception {
    // Loading the class registers the driver with DriverManager where it does not register itself.
    Class.forName(module.DRIVER);
    return DriverManager.getConnection("jdbc:mysql://localhost/diglib", module.USERNAME, module.PASSWORD);
  }

  /** Runs an INSERT, UPDATE or DELETE and returns the new row's ID, if any. */
  static int update(String sql, Object... args) throws Exception {
    try (Connection conn = connect()) {
      PreparedStatement stmt = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
      for (int i = 0; i < args.length; i++)
        stmt.setObject(i + 1, args[i]);
      stmt.executeUpdate();
      ResultSet keys = stmt.getGeneratedKeys();
      // 0 when no key was made, as for UPDATE, DELETE or an ignored insert.
      return keys.next() ? keys.getInt(1) : 0;
    }
  }

  static int count(String sql, Object... args) throws Exception {
    try (Connection conn = connect()) {
      PreparedStatement stmt = conn.prepareStatement(sql);
      for (int i = 0; i < args.length; i++)
        stmt.setObject(i + 1, args[i]);
      ResultSet rs = stmt.executeQuery();
      // Only the first column of the first row is read.
      rs.next();
      return rs.getInt(1);
    }
  }

  /** The connections that dbuser has open on the server, the one that counts them included. */
  static int connections() throws Exception {
    // Counting includes its own connection, so two calls compare like with like.
    return count("SELECT count(*) FROM information_schema.PROCESSLIST WHERE USER = ?", module.USERNAME);
  }

  /** How many connections the server saw dropped without being closed. */
  static int aborted() throws Exception {
    return count("SELECT VARIABLE_VALUE FROM information_schema.GLOBAL_STATUS"
        + " WHERE VARIABLE_NAME = 'ABORTED_CLIENTS'");
  }

  /** A topic at path, such as /JUnitMath/JUnitAlgebra/, named after its last part. */
  int category(String path) throws Exception {
    // "/JUnitMath/JUnitAlgebra/" splits to "", "JUnitMath", "JUnitAlgebra"; split drops the
    // trailing empty part, so the last is the name.
    String[] parts = path.split("/");
    int id = update("INSERT INTO categories (PATH, CATEGORY) VALUES (?, ?)", path, parts[parts.length - 1]);
    categories.add(id);
    return id;
  }

  int file(int category, String title, String filename, byte[] content, String description)
      throws Exception {
    // FILESIZE holds the length in bytes, TOFILE the bytes themselves; DOWNLOADS starts at 0.
    int id = update("INSERT INTO file_library (TITLE, CATEGORY_ID, HMEROMHNIA, FILENAME, FILESIZE, TOFILE,"
        + " DOWNLOADS, PERIGRAFH, USERNAME) VALUES (?, ?, NOW(), ?, ?, ?, 0, ?, ?)",
        title, category, filename, content.length, content, description, USER);
    files.add(id);
    return id;
  }

  void remove() throws Exception {
    closeWindows();
    for (int id : files) {
      // A file's comments go before the file row, so none is left pointing at a deleted file.
      update("DELETE FROM comments WHERE FILE_LIBRARY_ID = ?", id);
      update("DELETE FROM file_library WHERE ID = ?", id);
    }
    // Files are removed before topics because each file row holds its topic's ID.
    for (int id : categories)
      update("DELETE FROM categories WHERE ID = ?", id);
    update("DELETE FROM users WHERE USERNAME = ?", USER);
  }

  /** Runs action on the event thread, where a modal dialog's show() may block, and waits for it. */
  static <T extends Window> T open(Runnable action, Class<T> type) throws Exception {
    // invokeLater rather than invokeAndWait, since a modal show() would block until the window
    // closes.
    EventQueue.invokeLater(action);
    waitFor(() -> showing(type) != null);
    return showing(type);
  }

  static <T extends Window> T showing(Class<T> type) {
    for (Window window : Window.getWindows())
      if (type.isInstance(window) && window.isShowing())
        return type.cast(window);
    return null;
  }

  static void waitFor(BooleanSupplier condition) throws Exception {
    // Gives up after 200 x 50 ms = 10 s.
    for (int i = 0; i < 200; i++) {
      // Lets pending events run before each check, so the condition sees their effect.
      EventQueue.invokeAndWait(() -> { });
      if (condition.getAsBoolean())
        return;
      Thread.sleep(50);
    }
    fail("timed out");
  }

  /** Selects item in list and returns the second click of a double click on it. */
  static MouseEvent doubleClick(java.awt.List list, String item) {
    list.select(java.util.Arrays.asList(list.getItems()).indexOf(item));
    // A click count of 2 makes the handler see a double click; the list must already hold item.
    return new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false);
  }

  /** Runs action on the event thread and waits for it. */
  static void edt(Runnable action) throws Exception {
    EventQueue.invokeAndWait(action);
  }

  static void closeWindows() throws Exception {
    for (Window window : Window.getWindows())
      window.dispose();
    // Lets the events of the disposals run before returning.
    EventQueue.invokeAndWait(() -> { });
  }
}
