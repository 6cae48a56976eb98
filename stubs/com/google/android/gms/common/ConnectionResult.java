// Stand-in for Google Play services' ConnectionResult, the reason a connection failed (the real
// library is not served here).
package com.google.android.gms.common;

public final class ConnectionResult {
}
