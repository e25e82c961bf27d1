/*
 * Stand-in for the EJS runtime's ControlPanel (org.colos.ejs.library.control.swing): a panel
 * that holds other elements in its layout.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override public Object getObject() { return panel; }
}
