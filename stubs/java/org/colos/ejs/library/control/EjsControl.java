/*
 * Stand-in for the EJS runtime's EjsControl (org.colos.ejs.library.control): a small working
 * replacement of only the members that this program calls. It keeps the values of the model's
 * variables, binds element properties to them or to calls on its targets, runs the elements'
 * actions, and hands the user's edits back to the model through read(name).
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  /** A call: target.method(), or method() and method("argument") on the view itself. */
  private static final Pattern CALL = Pattern.compile("\\s*(?:([^.(\\s]+)\\.)?([^.(\\s]+)\\((?:\"(.*)\")?\\)\\s*");
  static int defaultScreen = -1;

  private final Simulation simulation;
  private final String windowName;
  private final Frame ownerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  /** With a window's name and a frame, that window's panel is placed by the caller, not shown alone. */
  public EjsControl(Simulation simulation, String windowName, Frame ownerFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.ownerFrame = ownerFrame;
  }

  /** Copies every model variable into the view, as setValue. */
  public abstract void propagateValues();
  /** Copies the named view value into the model. */
  public abstract void read(String name);
  /** Keeps the named value from being overwritten while the user edits it. */
  public abstract void blockVariable(String name);

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** This stand-in has no menu of element entries. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
  }

  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void initialize() { propagateValues(); }

  /** Takes the model's values, then applies them and the calls to every bound property. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh(null);
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void updateAfterModelAction() {
    if (simulation.isPaused()) update();
  }

  /** Applies the variable's value again to every property bound to it. */
  public void apply(String variable) {
    for (ControlElement element : elements.values()) element.refresh(variable);
  }

  boolean isVariable(String name) { return variables.containsKey(name); }
  Object getValue(String variable) { return variables.get(variable); }
  boolean isPlacedByCaller(String name) { return ownerFrame != null && name.equals(windowName); }

  /** The user edited the variable in an element. */
  void variableEdited(String variable, Object value) {
    blockVariable(variable);
    variables.put(variable, value);
    if (updateSimulation) read(variable);
    for (String action : listeners.getOrDefault(variable, Collections.<String>emptyList())) invoke(action);
  }

  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call);
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    String argument = matcher.group(3);
    try {
      if (argument == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      Method method = target.getClass().getMethod(matcher.group(2), String.class);
      return method.invoke(target, argument);
    } catch (InvocationTargetException error) {
      throw new RuntimeException(error.getCause());
    } catch (ReflectiveOperationException error) {
      throw new IllegalArgumentException("Cannot call " + call, error);
    }
  }
}
