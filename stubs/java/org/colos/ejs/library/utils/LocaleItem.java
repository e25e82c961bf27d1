/*
 * Stand-in for the EJS runtime's LocaleItem (org.colos.ejs.library.utils): a locale that a model
 * can be shown in, or the default one. Only the members that this program calls.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  public static final String DEFAULT_NAME = "default";
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);

  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The default item for the default name, an item for a locale that Java knows, else null. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT_NAME.equals(name)) return DEFAULT_ITEM;
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    if (locale.getLanguage().isEmpty() || !Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
  }

  @Override public int hashCode() { return locale.hashCode(); }
}
