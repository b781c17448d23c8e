/*
 * Holds the database name and schema version as shared public constants.
 */
package com.ji.jishiben.data.db;

public class AppDatabase {
   public static final String NAME = "PasswordBoxDB";

   public static final int VERSION = 3;

}
