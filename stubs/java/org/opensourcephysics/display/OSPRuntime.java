/*
 * Stand-in for Open Source Physics' OSPRuntime (org.opensourcephysics.display): the runtime
 * settings that this program calls. The tools that the load flags name are not part of it.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /** Only a program started by a launcher returns instead of exiting; none does here. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Applies the decoration of new frames and dialogs, and the look and feel of the given name
   * (an installed one's name, or a class name). A name that matches none leaves it as it was.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception notFound) {
      System.out.println("Look and feel not found: " + name);
      return false;
    }
  }
}
