/*
 * Stand-in for the EJS runtime's Simulation (org.colos.ejs.library): a small working replacement
 * of only the members that this program calls. A Swing timer plays the model at the frames per
 * second set; every frame steps the model, then updates the view.
 */
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT_NAME);
  private final Timer timer = new Timer(100, event -> advance(stepsPerDisplay));

  /** The EJS library folder, the EJS console and the code base: nothing in this stand-in uses them. */
  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** This program reads its own start options in _common_initialization: none is left for here. */
  public void processArguments(String[] args) { }

  /** Nothing to prepare in a page for this stand-in. */
  public void initEmersion() { }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void step() {
    pause();
    advance(1);
  }

  public void reset() {
    pause();
    model._resetModel();
    model._resetSolvers();
    view.reset();
    model._initializeModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean alsoForThePages) {
    localeItem = item;
    setViewLocale();
  }

  /** Sets the view's texts for the current locale; the model's simulation names them. */
  protected void setViewLocale() { }

  private void advance(int steps) {
    for (int i = 0; i < steps; i++) model._stepModel();
    model._updateModel();
    view.update();
  }
}
