/*
 * Stand-in for the EJS runtime's Model (org.colos.ejs.library): a small working replacement of
 * only the members that this program calls. The model subclass supplies the hooks; the stand-in
 * hands the user's commands on to its Simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public static TranslatorUtil __translatorUtil;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public boolean _isPaused() { return _getSimulation().isPaused(); }

  /** Run when the program's window closes or the applet stops. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
