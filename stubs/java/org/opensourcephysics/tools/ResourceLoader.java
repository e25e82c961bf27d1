/*
 * Stand-in for Open Source Physics' ResourceLoader (org.opensourcephysics.tools): finds a
 * resource on the class path, else in the folders added as search paths, in the order given.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A folder that an applet finds on its class path, searched as any other. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of the given name, or null when there is none. */
  public static ImageIcon getImageIcon(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i).replaceAll("/*$", "/") + name.replaceAll("^/*", "");
      url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
      if (url == null) url = existing(path);
    }
    return url == null ? null : new ImageIcon(url);
  }

  private static URL existing(String path) {
    try {
      URL url = path.matches("^[a-zA-Z]{2,}:.*") ? new URL(path) : new File(path).toURI().toURL();
      try (InputStream in = url.openStream()) { return url; }
    } catch (IOException notThere) {
      return null;
    }
  }
}
