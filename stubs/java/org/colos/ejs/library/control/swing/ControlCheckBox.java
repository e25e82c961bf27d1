/*
 * Stand-in for the EJS runtime's ControlCheckBox (org.colos.ejs.library.control.swing): a check
 * box that edits a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(event -> edit(checkBox.isSelected(), "action")); }

  @Override public Object getObject() { return checkBox; }

  @Override protected void setValue(String property, Object value) {
    if ("variable".equals(property)) checkBox.setSelected(bool(value));
    else if ("text".equals(property)) checkBox.setText(value.toString());
    else super.setValue(property, value);
  }
}
