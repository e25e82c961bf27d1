/*
 * Stand-in for the EJS runtime's HtmlPageInfo (org.colos.ejs.library.utils): a description page
 * of a model, in one locale. Only the members that this program calls.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String relativePath;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String relativePath, String title) {
    this.localeItem = localeItem;
    this.relativePath = relativePath;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
