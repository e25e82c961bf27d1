/*
 * Plain stand-in for Open Source Physics' 3D renderer (org.opensourcephysics.drawing3d): a panel
 * that draws the outline of its box and its elements with Java2D. The camera is the one this
 * program sets, on the +x axis looking at the origin: y runs across, z upward. With perspective
 * on, a point nearer the camera is drawn larger; the camera's other settings are not used.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public boolean perspective = true;
  public double cameraDistance = 50;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  /** Where a point of the scene is drawn on the panel. */
  public Point2D project(double x, double y, double z) {
    double scale = pixelsPerUnit() * depthFactor(x);
    double centreY = (minimumY + maximumY) / 2, centreZ = (minimumZ + maximumZ) / 2;
    return new Point2D.Double(getWidth() / 2.0 + (y - centreY) * scale, getHeight() / 2.0 - (z - centreZ) * scale);
  }

  /** How many pixels a length at depth x takes on the panel. */
  public double pixelsPerUnit(double x) { return pixelsPerUnit() * depthFactor(x); }

  private double pixelsPerUnit() {
    double nearest = depthFactor(maximumX);
    return 0.9 * Math.min(getWidth() / (maximumY - minimumY), getHeight() / (maximumZ - minimumZ)) / nearest;
  }

  private double depthFactor(double x) {
    if (!perspective) return 1;
    double eye = (minimumX + maximumX) / 2 + cameraDistance;
    return cameraDistance / (eye - x);
  }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.GRAY);
    double[] xs = {minimumX, maximumX}, ys = {minimumY, maximumY}, zs = {minimumZ, maximumZ};
    for (int a = 0; a < 2; a++) for (int b = 0; b < 2; b++) {
      line(g, project(xs[a], ys[b], zs[0]), project(xs[a], ys[b], zs[1]));
      line(g, project(xs[a], ys[0], zs[b]), project(xs[a], ys[1], zs[b]));
      line(g, project(xs[0], ys[a], zs[b]), project(xs[1], ys[a], zs[b]));
    }
    for (Element element : elements) {
      if (element.visible) element.draw((Graphics2D) g.create(), this);
    }
  }

  static void line(Graphics2D g, Point2D from, Point2D to) {
    g.draw(new Line2D.Double(from, to));
  }
}
