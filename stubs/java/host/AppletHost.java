/*
 * Plain stand-in for a browser's applet host: shows the applet of the class named in a 500x583
 * frame, with the current folder as its code base, calls init and start, and stop and destroy
 * when the frame closes. Start: java -cp target/classes host.AppletHost CLASS_NAME
 */
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  public static void main(String[] args) throws Exception {
    JApplet applet = open(args[0]);
    JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.setVisible(true);
  }

  /** Adds the applet to a frame, as a host does, then calls init and start. */
  public static JApplet open(String className) throws Exception {
    JApplet applet = (JApplet) Class.forName(className).getDeclaredConstructor().newInstance();
    URL folder = new File("").getAbsoluteFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return folder; }
      @Override public URL getCodeBase() { return folder; }
      // Every parameter is null and there is no applet context, unlike a browser host, which gives
      // both.
      @Override public String getParameter(String name) { return null; }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(className);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.add(applet);
    frame.setSize(500, 583);
    applet.init();
    applet.start();
    frame.validate();
    return applet;
  }
}
