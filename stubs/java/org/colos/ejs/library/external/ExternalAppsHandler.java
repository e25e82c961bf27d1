/*
 * Stand-in for the EJS runtime's ExternalAppsHandler (org.colos.ejs.library.external), which
 * keeps the external applications of a model. This program connects none, so a reset of their
 * initial conditions has nothing to do.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
