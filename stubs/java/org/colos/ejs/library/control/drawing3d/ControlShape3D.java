/*
 * Stand-in for the EJS runtime's ControlShape3D (org.colos.ejs.library.control.drawing3d): a
 * sphere, or with the ELLIPSE style a flat ellipse, centred at its position.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement3D {
  public ControlShape3D() { super(new ElementShape()); }

  @Override protected void setValue(String property, Object value) {
    if ("style".equals(property)) ((ElementShape) element).ellipse = "ELLIPSE".equals(value);
    else super.setValue(property, value);
  }
}
