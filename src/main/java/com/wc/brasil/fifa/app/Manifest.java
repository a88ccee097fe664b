/*
 * Exposes a manifest permission name as a string constant for code.
 */
package com.wc.brasil.fifa.app;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.example.tutorial.permission.MAPS_RECEIVE";
    }
}
