/*
 * Checks the ways the simulation runs other than opening its own window: as a pane inside a frame
 * the caller owns, as an applet inside AppletHost's frame, under start options that change the
 * Swing look and feel, through description pages chosen by locale, and through closing its window
 * in a separate JVM. The helpers onSwing and waitFor come from choque_3D_2partTest, and find
 * reaches the controls through the Swing tree instead of by their names.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static users.murcia.jmz.gas3D.choque_3D_2part_pkg.choque_3D_2partTest.onSwing;
import static users.murcia.jmz.gas3D.choque_3D_2part_pkg.choque_3D_2partTest.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

import host.AppletHost;

/** The program started or joined in other ways than its own window. */
@SuppressWarnings("removal")
public class EmbeddingTest {
  /**
   * Depth-first and pre-order: each child is tested before its own children are searched, so the
   * first match in layout order wins, and null comes back when the tree holds none.
   */
  private static <T extends Component> T find(Container container, Class<T> type) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  @Test public void getModelPaneGivesThePanelForTheCallersFrame() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = choque_3D_2part.getModelPane(new String[0], frame);
    frame.add(pane);
    // The caller's frame is never made visible, so any visible window would mean getModelPane had
    // opened one of its own.
    assertFalse(Arrays.stream(Window.getWindows()).anyMatch(Window::isVisible));
    assertNotNull(find(pane, DrawingPanel3D.class));
    JSlider slider = find(pane, JSlider.class);
    // The first JButton found is clicked twice. The first click should start the run and disable
    // the slider, which is polled because the change arrives through view updates. The second
    // click should pause the run and enable the slider again.
    onSwing(find(pane, JButton.class)::doClick);
    waitFor(() -> !slider.isEnabled());
    onSwing(find(pane, JButton.class)::doClick);
    assertTrue(slider.isEnabled());
    frame.dispose();
  }

  @Test public void theAppletShowsTheSimulationInItsHostFrame() throws Exception {
    // AppletHost.open builds an unshown 500x583 frame and calls init and start, so the model is
    // ready once it returns.
    choque_3D_2partApplet applet = (choque_3D_2partApplet) AppletHost.open(choque_3D_2partApplet.class.getName());
    choque_3D_2part model = (choque_3D_2part) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.panelDibujo3D, applet));
    // The drawing panel lives inside the applet, and the model's own window must stay hidden.
    assertFalse(model._view.ventana.isVisible());
    model._step();
    // After one step, initializing again is still expected to give the starting energy of 500.
    applet._initialize();
    assertEquals(500, model.energia, 1e-9);
    applet._reset();
    assertEquals(-5, model.y1, 0);
    model._play();
    // The applet's stop is expected to leave the simulation paused, so no timer keeps stepping
    // after the host frame is gone.
    applet.stop();
    assertTrue(model._isPaused());
    SwingUtilities.getWindowAncestor(applet).dispose();
  }

  @Test public void lookAndFeelOption() throws Exception {
    // The look and feel and the frame-decoration default are JVM-wide, so both are restored in
    // finally to keep them from leaking into later tests.
    String before = UIManager.getLookAndFeel().getClass().getName();
    try {
      choque_3D_2part._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown name keeps Nimbus. Leaving out -_doNotDecorateWindows is expected to turn
      // decoration on again.
      choque_3D_2part._common_initialization(new String[] {"-_lookAndFeel", "None such"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test public void descriptionPagesByLocale() {
    choque_3D_2part._addHtmlPageInfo("Pages", "default", "intro.html", "Intro");
    choque_3D_2part._addHtmlPageInfo("Pages", "es", "intro_es.html", "Introducci\u00f3n");
    choque_3D_2part._addHtmlPageInfo("Unknown", "xx_YY", "intro_xx.html", "?");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // Spanish has an exact entry, while en_US has none and falls back to the default entry.
    // "Unknown" was registered only for xx_YY, so looking it up under default gives null.
    assertEquals(spanish, choque_3D_2part._getHtmlPageClassInfo("Pages", spanish).getLocaleItem());
    assertTrue(choque_3D_2part._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("en_US")).getLocaleItem().isDefaultItem());
    assertNull(choque_3D_2part._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("default")));
    assertNull(choque_3D_2part._getHtmlPageClassInfo("None", spanish));
  }

  /** Closing the window runs _onExit, then the program exits: seen from a program of its own. */
  @Test public void closingTheWindowExitsAfterOnExit() throws Exception {
    // The run happens in a child JVM with the same java binary and classpath, because System.exit
    // would end the test runner itself.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ClosingProgram.class.getName())
        .redirectErrorStream(true).start();
    String output;
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
      // stderr is merged into the output and the lines are joined without separators; only the
      // substring check depends on them.
      output = reader.lines().reduce("", String::concat);
    }
    // Exit code 0 rather than the 3 of ClosingProgram shows that closing the window ended the
    // program before the 10 s sleep ran out.
    assertEquals(0, process.waitFor());
    assertTrue(output, output.contains("paused before exit: true"));
  }

  public static class ClosingProgram {
    public static void main(String[] args) throws Exception {
      choque_3D_2part model = new choque_3D_2part(args);
      // The shutdown hook runs during exit and reports whether the simulation had been paused
      // first.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("paused before exit: " + model._isPaused())));
      model._play();
      Window window = (Window) model._view.ventana;
      // WINDOW_CLOSING is dispatched on the event thread and waited for, as a click on the close
      // box would be.
      SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new java.awt.event.WindowEvent(window, java.awt.event.WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(10000);
      // This is reached only if closing did not exit, so the test fails with code 3 instead of
      // hanging.
      System.exit(3);
    }
  }
}
