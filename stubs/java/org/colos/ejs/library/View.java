/*
 * Stand-in for the EJS runtime's View interface (org.colos.ejs.library): the members that the
 * program and the stand-in Simulation call on a view. EjsControl implements them.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void update();
  void reset();
}
