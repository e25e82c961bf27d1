/*
 * Stand-in for the EJS runtime's ControlLabel (org.colos.ejs.library.control.swing): a text.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override public Object getObject() { return label; }

  @Override protected void setValue(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else if ("alignment".equals(property)) label.setHorizontalAlignment(alignment(value.toString()));
    else super.setValue(property, value);
  }

  private static int alignment(String name) {
    if (name.equalsIgnoreCase("LEFT")) return SwingConstants.LEFT;
    return name.equalsIgnoreCase("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER;
  }
}
