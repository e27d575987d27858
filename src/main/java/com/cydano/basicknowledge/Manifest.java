/*
 * Holds one permission name as a compile-time string constant.
 */
package com.cydano.basicknowledge;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.appsfossa.basicknowledge.permission.C2D_MESSAGE";
  }
}
