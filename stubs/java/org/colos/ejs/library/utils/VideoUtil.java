/*
 * Stand-in for the EJS runtime's VideoUtil (org.colos.ejs.library.utils), the video capture tool.
 * This program only creates it; it records nothing here.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
