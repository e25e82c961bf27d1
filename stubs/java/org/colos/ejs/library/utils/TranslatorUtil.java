/*
 * Stand-in for the EJS runtime's TranslatorUtil (org.colos.ejs.library.utils), the tool that
 * translates a model's texts. This program only creates it; it translates nothing here.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
