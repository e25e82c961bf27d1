/*
 * Stand-in for the EJS runtime's ControlParsedNumberField (org.colos.ejs.library.control.swing):
 * a field that shows a number variable. This program shows it hidden and read-only, so the
 * stand-in takes no input.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(8);

  @Override public Object getObject() { return field; }

  @Override protected void setValue(String property, Object value) {
    if ("variable".equals(property)) field.setText(String.valueOf(number(value)));
    else if ("editable".equals(property)) field.setEditable(bool(value));
    else super.setValue(property, value);
  }
}
