/*
 * Stand-in for the EJS runtime's ControlButton (org.colos.ejs.library.control.swing): a button
 * with an image that runs its action when clicked.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> click()); }

  @Override public Object getObject() { return button; }

  protected void click() { act("action"); }

  @Override protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getImageIcon(value.toString()));
    else super.setValue(property, value);
  }
}
