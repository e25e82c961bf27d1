/*
 * Stand-in for the EJS runtime's ControlArrow3D (org.colos.ejs.library.control.drawing3d): an
 * arrow from its position along its sizes.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlElement3D {
  public ControlArrow3D() { super(new ElementArrow()); }
}
