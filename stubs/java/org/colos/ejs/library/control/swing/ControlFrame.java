/*
 * Stand-in for the EJS runtime's ControlFrame (org.colos.ejs.library.control.swing): a window.
 * Its object is the JFrame, its component the content panel. When the view is made for this
 * window with a frame of the caller's, the panel waits for the caller to place it and the frame
 * never shows; nor does it once the panel has been moved into another container.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final JPanel panel = new JPanel(new BorderLayout());
  private boolean visible;
  private boolean exit;
  private boolean waitForReset;

  public ControlFrame() {
    frame.setContentPane(panel);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        act("onExit");
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override public Object getObject() { return frame; }
  @Override public Component getComponent() { return panel; }

  @Override protected void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": int[] size = numbers(value); frame.setSize(size[0], size[1]); break;
      case "exit": exit = bool(value); break;
      case "waitForReset": waitForReset = bool(value); break;
      case "visible": visible = bool(value); show(); break;
      default: super.setValue(property, value);
    }
  }

  @Override protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    boolean own = !isPlacedByCaller() && SwingUtilities.getWindowAncestor(panel) == frame;
    if (!visible || !own) frame.setVisible(false);
    else if (!waitForReset && !frame.isVisible()) {
      toDefaultScreen(frame);
      frame.setVisible(true);
    }
  }
}
