/*
 * Plain stand-in for a shape of Open Source Physics' 3D renderer
 * (org.opensourcephysics.drawing3d): a sphere centred at its position with its sizes, or, with
 * the ELLIPSE style, a flat ellipse in the plane of x and y.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementShape extends Element {
  public boolean ellipse;

  @Override void draw(Graphics2D g, DrawingPanel3D panel) {
    Shape shape;
    if (ellipse) {
      Path2D.Double outline = new Path2D.Double();
      for (int i = 0; i < 36; i++) {
        double angle = i * Math.PI / 18;
        Point2D point = panel.project(x + sizeX / 2 * Math.cos(angle), y + sizeY / 2 * Math.sin(angle), z);
        if (i == 0) outline.moveTo(point.getX(), point.getY());
        else outline.lineTo(point.getX(), point.getY());
      }
      outline.closePath();
      shape = outline;
    }
    else {
      Point2D centre = panel.project(x, y, z);
      double scale = panel.pixelsPerUnit(x);
      shape = new Ellipse2D.Double(centre.getX() - sizeY / 2 * scale, centre.getY() - sizeZ / 2 * scale, sizeY * scale, sizeZ * scale);
    }
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
