/*
 * Holds one permission name as a constant string for code references.
 */
package com.zalsavia.mediaroom.app;

final public class Manifest {
    final public static class permission {
        public final static String integrate = "getui.permission.GetuiService.com.HBuilder.integrate";
    }
}
