/*
 * Stand-in for the EJS runtime's base of the 3D elements (org.colos.ejs.library.control.drawing3d):
 * the position, sizes, colours and visibility of an element in its parent's 3D panel.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {
  protected final Element element;
  private DrawingPanel3D panel;

  protected ControlElement3D(Element element) { this.element = element; }

  @Override public Object getObject() { return element; }

  @Override protected void setValue(String property, Object value) {
    switch (property) {
      case "parent": panel = (DrawingPanel3D) getParentObject(value.toString()); panel.addElement(element); break;
      case "x": element.x = number(value); break;
      case "y": element.y = number(value); break;
      case "z": element.z = number(value); break;
      case "sizeX": element.sizeX = number(value); break;
      case "sizeY": element.sizeY = number(value); break;
      case "sizeZ": element.sizeZ = number(value); break;
      case "visible": element.visible = bool(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "lineColor": element.lineColor = color(value); break;
      default: return;
    }
    if (panel != null) panel.repaint();
  }
}
