// Stands in for the Tellalin ad SDK's AdEvent (the SDK is not served here).
package com.tellalin.sdk.userinterface.presenter.event;

public enum AdEvent {
    AD_TYPE_TELLALIN, AD_TYPE_START_CARD, AD_TYPE_END_CARD
}
