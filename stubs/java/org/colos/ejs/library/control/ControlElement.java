/*
 * Stand-in for the EJS runtime's ControlElement (org.colos.ejs.library.control): one element of
 * a view. A property's value that names a variable binds the property to it; a value between
 * %...% is a call on a target, made again at every update; an action property keeps a call to
 * run when the action happens; any other value is a constant. This base applies the properties
 * that every Swing element has.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");

  EjsControl control;
  String name;
  private final Map<String, String> variableOf = new LinkedHashMap<String, String>();
  private final Map<String, String> callOf = new LinkedHashMap<String, String>();
  private final Map<String, String> actionOf = new HashMap<String, String>();
  private boolean applying;
  private String parent;
  private Object position;

  /** The object that the element shows, as the view casts it. */
  public abstract Object getObject();

  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** The object of the element that is this element's parent. */
  protected Object getParentObject(String parentName) { return control.getElement(parentName).getObject(); }

  /** Where the children of this element are placed. */
  protected Container getContainer() { return (Container) getComponent(); }

  public ControlElement setProperty(String property, String value) {
    variableOf.remove(property);
    callOf.remove(property);
    if (ACTIONS.contains(property)) actionOf.put(property, value);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      callOf.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(callOf.get(property)));
    }
    else if (control.isVariable(value)) {
      variableOf.put(property, value);
      apply(property, control.getValue(value));
    }
    else apply(property, value);
    return this;
  }

  /** Applies the properties bound to the variable again, or with null all bound ones and the calls. */
  void refresh(String variable) {
    for (Map.Entry<String, String> bound : variableOf.entrySet()) {
      if (variable == null || variable.equals(bound.getValue())) apply(bound.getKey(), control.getValue(bound.getValue()));
    }
    if (variable == null) {
      for (Map.Entry<String, String> call : callOf.entrySet()) apply(call.getKey(), control.invoke(call.getValue()));
    }
  }

  /** The view's reset is done. */
  protected void reset() { }

  private void apply(String property, Object value) {
    applying = true;
    try { setValue(property, value); } finally { applying = false; }
  }

  /** True while a value of the view is being put into the element: that is no edit by the user. */
  protected boolean isApplying() { return applying; }

  protected boolean isPlacedByCaller() { return control.isPlacedByCaller(name); }

  /** The user edited the element's variable: the model takes the value, then the actions run. */
  protected void edit(Object value, String... actions) {
    String variable = variableOf.get("variable");
    if (variable != null) control.variableEdited(variable, value);
    act(actions);
  }

  /** Runs the given actions that are set, then the second action. */
  protected void act(String... actions) {
    for (String action : actions) run(action);
    run("_ejs_SecondAction_");
  }

  private void run(String action) {
    if (actionOf.containsKey(action)) control.invoke(actionOf.get(action));
  }

  /** Applies one property's value: a Boolean or Double for a variable or a call, else a String. */
  protected void setValue(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent": parent = value.toString(); place(); break;
      case "position": position = capitalized(value.toString()); place(); break;
      case "layout": getContainer().setLayout(layout(getContainer(), value.toString())); break;
      case "visible": component.setVisible(bool(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      default: break;
    }
  }

  private void place() {
    if (parent == null) return;
    Container container = control.getElement(parent).getContainer();
    container.add(getComponent(), position);
    container.revalidate();
  }

  /** Moves the window to the default screen, when there is such a screen. */
  protected static void toDefaultScreen(Window window) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length) {
      window.setLocation(screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds().getLocation());
    }
  }

  private static String capitalized(String word) {
    return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
  }

  private static LayoutManager layout(Container container, String layout) {
    if (layout.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    int[] gaps = layout.contains(":") ? numbers(layout.substring(layout.indexOf(':') + 1)) : new int[] {0, 0};
    return new BorderLayout(gaps[0], gaps[1]);
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static int[] numbers(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A colour by name, such as RED, or by its components, such as 0,0,128 or 0,0,100,255. */
  protected static Color color(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgba = numbers(text);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException unknown) {
      return null;
    }
  }
}
