/*
 * Stand-in for the EJS runtime's ControlSlider (org.colos.ejs.library.control.swing): a slider
 * that edits a number variable between its minimum and maximum. Each change by the user runs
 * the drag action, and the action once the user lets go.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (isApplying()) return;
      if (slider.getValueIsAdjusting()) edit(slider.getDoubleValue(), "dragaction");
      else edit(slider.getDoubleValue(), "dragaction", "action");
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      default: super.setValue(property, value);
    }
  }
}
