/*
 * Stand-in for the EJS runtime's LauncherApplet (org.colos.ejs.library): an applet that shows a
 * model's window inside itself. Only the members that this program calls.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the panel of the model's window into this applet and hides the window's own frame. */
  public void captureWindow(Model model, String windowName) {
    Component panel = model._getView().getComponent(windowName);
    Window ownFrame = SwingUtilities.getWindowAncestor(panel);
    getContentPane().add(panel, BorderLayout.CENTER);
    if (ownFrame != null) ownFrame.setVisible(false);
    validate();
  }
}
