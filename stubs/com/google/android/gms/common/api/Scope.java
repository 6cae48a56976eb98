// Stand-in for Google Play services' Scope, an access scope a GoogleApiClient asks for (the real
// library is not served here).
package com.google.android.gms.common.api;

public final class Scope {
}
