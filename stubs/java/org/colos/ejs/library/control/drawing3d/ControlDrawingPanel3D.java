/*
 * Stand-in for the EJS runtime's ControlDrawingPanel3D (org.colos.ejs.library.control.drawing3d):
 * the panel of the 3D scene and the box it shows.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override public Object getObject() { return panel; }

  @Override protected void setValue(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      case "minimumZ": panel.minimumZ = number(value); break;
      case "maximumZ": panel.maximumZ = number(value); break;
      // In this stub any mode other than PERSPECTIVE_ON only turns perspective off, and the camera
      // stays on the +x axis; the EJS panel also offers planar views such as PLANAR_XY.
      case "projectionMode": panel.perspective = "PERSPECTIVE_ON".equals(value); break;
      case "cameraDistanceToScreen": panel.cameraDistance = number(value); break;
      default: super.setValue(property, value); return;
    }
    panel.repaint();
  }
}
