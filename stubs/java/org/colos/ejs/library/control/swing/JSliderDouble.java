/*
 * Stand-in for the EJS runtime's JSliderDouble (org.colos.ejs.library.control.swing): a JSlider
 * over a range of doubles. Its border shows the value with the format given.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private double value;
  private boolean positioning;
  private DecimalFormat format;
  private final TitledBorder border = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(border);
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double newValue) {
    value = newValue;
    position();
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    position();
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    position();
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  @Override public void setForeground(Color color) {
    super.setForeground(color);
    if (border != null) border.setTitleColor(color);
  }

  @Override public void setFont(Font font) {
    super.setFont(font);
    if (border != null) border.setTitleFont(font);
  }

  /** A move of the knob by the user sets the value before the listeners hear of it. */
  @Override protected void fireStateChanged() {
    if (!positioning) value = minimum + getValue() * (maximum - minimum) / STEPS;
    showValue();
    super.fireStateChanged();
  }

  private void position() {
    positioning = true;
    try { setValue((int) Math.round((value - minimum) * STEPS / (maximum - minimum))); } finally { positioning = false; }
    showValue();
  }

  private void showValue() {
    if (format == null) return;
    border.setTitle(format.format(value));
    repaint();
  }
}
