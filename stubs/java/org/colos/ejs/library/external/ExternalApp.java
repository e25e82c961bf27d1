/*
 * Stand-in for the EJS runtime's ExternalApp (org.colos.ejs.library.external): an external
 * application that a model may drive. This program connects none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
