/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.bravavel.codigo.penal.mexico;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.bravavel.codigo.penal.mexico.permission.C2D_MESSAGE";
  }
}
