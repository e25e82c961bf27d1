/*
 * Drives the program as main starts it, mostly through the view's own buttons, sliders and check
 * box, and checks the model's variables and the drawn elements after each action. Each test gets a
 * new model and window from start, and close pauses it and disposes the window on the event
 * thread. Clicks and slider moves go through onSwing so their effects are complete before the
 * asserts. Playing is observed through waitFor, because the run advances on a Swing timer. The
 * collision and wall rules are also tested directly through _evolution1 with hand-placed
 * particles.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** The program as main starts it, used through the view's own controls. */
public class choque_3D_2partTest {
  private choque_3D_2part model;
  private choque_3D_2partView view;

  /**
   * invokeAndWait blocks until the action has run on the event thread, so the model and view
   * already hold its effects.
   */
  static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void waitFor(BooleanSupplier condition) throws Exception {
    // Polls up to 200 times at 50 ms intervals, about 10 s, then asserts once more so a condition
    // that never holds fails the test.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /**
   * A slider's shown value is its TitledBorder title, such as "m1 = 5".
   */
  private static String label(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /**
   * For an ImageIcon loaded from a file or URL, the description holds its location, so endsWith
   * can check which image the button shows.
   */
  private static String image(JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  @Before public void start() {
    model = new choque_3D_2part(new String[0]);
    view = model._view;
  }

  @After public void close() throws Exception {
    // Pausing stops the timer first, so no step runs against a window that is being disposed.
    model._pause();
    onSwing(((Window) view.ventana)::dispose);
  }

  @Test public void startOpensThePausedWindowAtTheInitialValues() {
    JFrame frame = (JFrame) view.ventana;
    assertTrue(frame.isShowing());
    assertEquals("COLISI\u00d3N", frame.getTitle());
    assertEquals(new Dimension(500, 560), frame.getSize());
    assertTrue(model._isPaused());
    assertEquals(500, model.energia, 1e-9);
    assertEquals(-5, model.y1, 0);
    assertEquals(5, model.y2, 0);
    assertSame(frame.getContentPane(), view.panelDibujo3D.getParent());
    assertEquals("COLISI\u00d3N DOS PART\u00cdCULAS", view.etiqueta.getText());
    assertEquals("ver velocidad", view.selector_ver_v.getText());
    assertFalse(view.campoNumerico_energia.isVisible());
    assertEquals("Z1 = 0", label(view.deslizador_z1));
    assertEquals("m1 = 5", label(view.deslizador_m1));
    assertEquals("vy1 = 10", label(view.deslizador_vy1));
  }

  @Test public void playCollidesAndBouncesKeepingTheEnergyUntilPaused() throws Exception {
    assertTrue(image(view.botonDosEstados).endsWith("play.gif"));
    onSwing(view.botonDosEstados::doClick);
    // With y1 = -5 and vy1 = 10, particle 1 reaches y1 = -5 + 10 * 0.25 = -2.5, the equal-mass
    // contact point of collisionRule, at t = 0.25. Waiting past t = 0.3 therefore puts the run
    // after the collision.
    waitFor(() -> model.t > 0.3);
    assertTrue(image(view.botonDosEstados).endsWith("pause.gif"));
    assertFalse(view.deslizador_z1.isEnabled() || view.deslizador_m1.isEnabled() || view.deslizador_vy1.isEnabled());
    onSwing(view.botonDosEstados::doClick);
    assertTrue(model._isPaused());
    assertTrue(image(view.botonDosEstados).endsWith("play.gif"));
    assertTrue(view.deslizador_z1.isEnabled() && view.deslizador_m1.isEnabled() && view.deslizador_vy1.isEnabled());
    // The equal masses have swapped velocities, and the energy of 2 * 0.5 * 5 * 10^2 = 500 is
    // kept.
    assertEquals(-10, model.vy1, 1e-9);
    assertEquals(10, model.vy2, 1e-9);
    assertEquals(500, model.energia, 1e-9);
    double pausedAt = model.t;
    Thread.sleep(200);
    // An unchanged t after 200 ms shows that the timer really stopped.
    assertEquals(pausedAt, model.t, 0);
  }

  @Test public void stepAdvancesOnceAndUpdatesTheDisplay() throws Exception {
    onSwing(view.btn_paso::doClick);
    assertTrue(model._isPaused());
    // One step of 0.01 moves y1 = -5 + 10 * 0.01 = -4.9 and y2 = 5 - 10 * 0.01 = 4.9. The particle
    // and the arrow show these same values.
    assertEquals(0.01, model.t, 1e-12);
    assertEquals(-4.9, model.y1, 1e-12);
    assertEquals(4.9, model.y2, 1e-12);
    assertEquals(-4.9, view.particula3D_1.y, 1e-12);
    assertEquals(4.9, view.flecha3D_v2.y, 1e-12);
  }

  @Test public void resetRestoresTheInitialValuesAndConstantProperties() throws Exception {
    onSwing(view.btn_paso::doClick);
    onSwing(() -> view.deslizador_m1.setValue(0));
    // "other" names no variable, so it is set as a constant text; reset is expected to put back
    // the original text.
    view.getElement("etiqueta").setProperty("text", "other");
    onSwing(view.btn_inicia::doClick);
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(-5, model.y1, 0);
    assertEquals(5, model.m1, 0);
    assertEquals(500, model.energia, 1e-9);
    assertEquals(5, view.particula3D_1.sizeX, 0);
    assertEquals("COLISI\u00d3N DOS PART\u00cdCULAS", view.etiqueta.getText());
  }

  @Test public void collisionRule() {
    // Equal masses, head-on: the velocities swap.
    model.y1 = -2.5;
    model.y2 = 2.5;
    model._evolution1();
    assertEquals(-10, model.vy1, 1e-9);
    assertEquals(10, model.vy2, 1e-9);
    // Unequal masses, oblique: momentum and energy are kept.
    model._resetModel();
    model.m1 = 2;
    // Recomputes what depends on m1 after it is set directly, as the slider test shows: R1 = 1 and
    // an energy of 350.
    model.página_Propia_masa1();
    // x1 = 0.5 moves the impact off the y axis, so it is oblique and gives particle 1 some vx.
    model.x1 = 0.5;
    model.y1 = -1.5;
    model.y2 = 2;
    double momentumY = model.m1 * model.vy1 + model.m2 * model.vy2;
    double energy = model.energia;
    model._evolution1();
    assertTrue(model.vx1 != 0);
    assertEquals(0, model.m1 * model.vx1 + model.m2 * model.vx2, 1e-9);
    assertEquals(momentumY, model.m1 * model.vy1 + model.m2 * model.vy2, 1e-9);
    assertEquals(energy, model.energia, 1e-9);
    // A wall reverses the component and undoes the step's move.
    model._resetModel();
    // The next move would take y2 to 7.45 + 10 * 0.01 = 7.55, past 7.5 = 10 - 2.5, so the wall
    // bounces it back to 7.45.
    model.y2 = 7.45;
    model.vy2 = 10;
    model._evolution1();
    assertEquals(7.45, model.y2, 1e-12);
    assertEquals(-10, model.vy2, 0);
  }

  @Test public void checkBoxHidesAndShowsTheVelocities() throws Exception {
    onSwing(view.selector_ver_v::doClick);
    assertFalse(model.ver_v);
    assertFalse(view.flecha3D_v1.visible || view.flecha3D_v2.visible);
    onSwing(view.selector_ver_v::doClick);
    assertTrue(model.ver_v);
    assertTrue(view.flecha3D_v1.visible && view.flecha3D_v2.visible);
  }

  @Test public void sliderZ1MovesParticle1WithinTheBox() throws Exception {
    onSwing(() -> view.deslizador_z1.setValue(view.deslizador_z1.getMaximum()));
    // The upper limit is the box half-width minus the radius: 10 - 2.5 = 7.5.
    assertEquals(7.5, model.z1, 1e-9);
    assertEquals(7.5, view.particula3D_1.z, 1e-9);
    assertEquals(7.5, view.flecha3D_v1.z, 1e-9);
    assertEquals("Z1 = 7.5", label(view.deslizador_z1));
  }

  @Test public void sliderM1ResizesParticle1AndTheCollisionFollows() throws Exception {
    onSwing(() -> view.deslizador_m1.setValue(0));
    assertEquals(2, model.m1, 1e-9);
    assertEquals(1, model.R1, 1e-9);
    // The energy is 0.5 * 2 * 10^2 + 0.5 * 5 * 10^2 = 100 + 250 = 350.
    assertEquals(350, model.energia, 1e-9);
    assertEquals(2, view.particula3D_1.sizeX, 1e-9);
    onSwing(() -> view.deslizador_z1.setValue(view.deslizador_z1.getMaximum()));
    // With R1 = 1, the slider's upper limit grows to 10 - 1 = 9.
    assertEquals(9, model.z1, 1e-9);
    onSwing(() -> view.deslizador_z1.setValue(view.deslizador_z1.getMaximum() / 2));
    for (int i = 0; i < 40; i++) onSwing(view.btn_paso::doClick);
    // Forty steps cover 0.4 s, past the head-on impact. The elastic result is vy1 = ((2 - 5) * 10
    // + 2 * 5 * (-10)) / 7 = -130/7, and with vy2 = 10/7 the energy is still 350.
    assertEquals(-130.0 / 7, model.vy1, 1e-9);
    assertEquals(350, model.energia, 1e-9);
  }

  @Test public void sliderVy1TurnsArrow1() throws Exception {
    onSwing(() -> view.deslizador_vy1.setValue(view.deslizador_vy1.getMaximum()));
    assertEquals(20, model.vy1, 1e-9);
    // The arrow's length is half the velocity: 20 * 0.5 = 10.
    assertEquals(10, view.flecha3D_v1.sizeY, 1e-9);
  }

  @Test public void thePanelDrawsTheBoxParticlesArrowsAndShadow() throws Exception {
    DrawingPanel3D panel = view.panelDibujo3D;
    assertEquals(-10, panel.minimumX, 0);
    assertEquals(10, panel.maximumZ, 0);
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onSwing(() -> panel.paint(image.getGraphics()));
    assertEquals(Color.RED.getRGB(), pixel(image, panel.project(model.x1, model.y1 - 1, model.z1)));
    assertEquals(Color.BLUE.getRGB(), pixel(image, panel.project(model.x2, model.y2 + 1, model.z2)));
    // Point -5 + 2.5 + 1 = -1.5 lies outside the sphere, but on particle 1's arrow of length 5,
    // which reaches y = 0.
    assertEquals(Color.RED.getRGB(), pixel(image, panel.project(model.x1, model.y1 + model.R1 + 1, model.z1)));
    assertEquals(Color.BLUE.getRGB(), pixel(image, panel.project(model.x2, model.y2 - model.R2 - 1, model.z2)));
    // The point at zmin under particle 1 is expected to carry the shadow's colour.
    assertEquals(new Color(200, 220, 208).getRGB(), pixel(image, panel.project(model.x1, model.y1, model.zmin)));
  }

  private static int pixel(BufferedImage image, Point2D point) {
    // The projected point is truncated to whole pixel coordinates.
    return image.getRGB((int) point.getX(), (int) point.getY());
  }

  @Test public void aPageSwitchedOffIsSkipped() throws Exception {
    model._setPageEnabled("P\u00e1gina Evoluci\u00f3n", false);
    onSwing(view.btn_paso::doClick);
    assertEquals(-5, model.y1, 0);
    assertEquals(0, model.t, 0);
    model._setPageEnabled("P\u00e1gina Inicio", false);
    model.vy1 = 0;
    // With the start page off, the energy stays 500; recomputed with vy1 = 0 it would be 0.5 * 5 *
    // 10^2 = 250.
    model._initialize();
    assertEquals(500, model.energia, 1e-9);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    // System.out is swapped to capture the message and restored in finally, even if the call
    // throws.
    try { model._setPageEnabled("Other page", false); } finally { System.setOut(console); }
    assertTrue(out.toString().contains("Page not found: Other page"));
  }
}
