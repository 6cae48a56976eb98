// Stand-in for Google Play services' GoogleApiClient (the real library is not served here).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
