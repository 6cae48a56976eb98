// Stand-in for Google Play services' Api, an API a GoogleApiClient is built for (the real library
// is not served here).
package com.google.android.gms.common.api;

public final class Api {
}
