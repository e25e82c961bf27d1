/*
 * Plain stand-in for an element of Open Source Physics' 3D renderer
 * (org.opensourcephysics.drawing3d): its position, sizes, colours and visibility.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, z;
  public double sizeX = 1, sizeY = 1, sizeZ = 1;
  public boolean visible = true;
  public Color fillColor = Color.BLUE;
  public Color lineColor = Color.BLACK;

  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
