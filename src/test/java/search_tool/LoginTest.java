/*
 * Checks the Frame1 login. A server name under .invalid shows an error and opens no Frame2, while
 * localhost hides the login, shows Frame2 and leaves C:/DOWNLOADS a directory. The second test
 * puts a plain file where that folder goes, so the login must stop with a message. tearDown
 * removes TestData's rows and closes every window.
 */
package search_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class LoginTest {
  private final TestData data = new TestData();

  public LoginTest() throws Exception {
  }

  @After
  public void tearDown() throws Exception {
    data.remove();
  }

  @Test
  public void loginOpensTheMainWindowOnlyOnTheRightServer() throws Exception {
    Frame1 login = new Frame1();
    login.jTextField3.setText("nosuchserver.invalid");
    TestData.edt(login::show);
    TestData.edt(() -> login.jButton1_actionPerformed(null));
    assertEquals("Λάθος στο Server Name ή IP Address", login.jLabel4.getText());
    assertNull(TestData.showing(Frame2.class));

    login.jTextField3.setText("localhost");
    TestData.edt(() -> login.jButton1_actionPerformed(null));
    assertFalse(login.isVisible());
    assertTrue(TestData.showing(Frame2.class).isShowing());
    assertTrue(new File("C:/DOWNLOADS").isDirectory());
  }

  @Test
  public void loginStopsWhenTheDownloadFolderCannotBeMade() throws Exception {
    File folder = new File("C:/DOWNLOADS");
    File moved = new File("C:/DOWNLOADS.moved");
    // The real folder is moved aside and restored in finally, so that a plain file can take its
    // name during the test.
    folder.renameTo(moved);
    assertTrue(folder.createNewFile());
    try {
      Frame1 login = new Frame1();
      login.jTextField3.setText("localhost");
      login.jButton1_actionPerformed(null);
      assertEquals("Can't create C:\\DOWNLOADS", login.jLabel4.getText());
      assertNull(TestData.showing(Frame2.class));
    }
    finally {
      folder.delete();
      moved.renameTo(folder);
    }
  }
}
