/*
 * Stand-in for the EJS runtime's ControlTwoStateButton (org.colos.ejs.library.control.swing):
 * while its variable is true it shows imageOn and a click runs actionOn; while false, imageOff
 * and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn;
  private Icon imageOff;

  @Override protected void click() { act(on ? "actionOn" : "actionOff"); }

  @Override protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = ResourceLoader.getImageIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getImageIcon(value.toString()); break;
      default: super.setValue(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
