/*
 * Stand-in for Google Play services' GoogleApiClient: the signed-in client that
 * BaseGameActivity.getApiClient() hands to Games. It holds nothing.
 */
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
