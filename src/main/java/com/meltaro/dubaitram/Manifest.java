/*
 * Holds two permission name strings as constants so code can refer to them by name.
 */
package com.meltaro.dubaitram;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.gcm.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.googlemaps.permission.MAPS_RECEIVE";
    }
}
