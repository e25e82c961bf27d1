/*
 * Plain stand-in for an arrow of Open Source Physics' 3D renderer
 * (org.opensourcephysics.drawing3d): from its position along its sizes, with a head at the tip.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementArrow extends Element {
  @Override void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D tail = panel.project(x, y, z);
    Point2D tip = panel.project(x + sizeX, y + sizeY, z + sizeZ);
    if (tail.distance(tip) < 1) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(2));
    DrawingPanel3D.line(g, tail, tip);
    double angle = Math.atan2(tip.getY() - tail.getY(), tip.getX() - tail.getX());
    Path2D.Double head = new Path2D.Double();
    head.moveTo(tip.getX(), tip.getY());
    head.lineTo(tip.getX() - 12 * Math.cos(angle - 0.4), tip.getY() - 12 * Math.sin(angle - 0.4));
    head.lineTo(tip.getX() - 12 * Math.cos(angle + 0.4), tip.getY() - 12 * Math.sin(angle + 0.4));
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
  }
}
