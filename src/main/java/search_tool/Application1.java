/*
 * Starts the program: builds a Frame1, centres it on the screen and shows it.
 */
package search_tool;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Application1 {
  public Application1() {
    Frame1 frame = new Frame1();
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    // For example, a 1920-wide screen and a 400-wide frame give x = 760.
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }

  public static void main(String[] args) {
    new Application1();
  }
}
