/*
 * Gives the part of a file's name after its last dot through StringUtil, reading only the final
 * name component and never the parent path.
 */
package app.util.file;

import E6.h_2;

import text.StringUtil;

import base.Checks;

import java.io.File;

public abstract class FileUtilsKt extends Checks {
   public static final String fileExtension(File file) {
      h_2.e(file, "<this>");
      String name = file.getName();
      h_2.d(name, "getName(...)");
      return StringUtil.substringAfterLastDot(name, "");
   }
}
