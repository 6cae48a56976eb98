// Stand-in for the Facebook SDK's HttpMethod (the real SDK is not served here).
package com.facebook;

public enum HttpMethod {
    GET
}
