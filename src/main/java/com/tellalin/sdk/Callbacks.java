/*
 * Declares generic listener interfaces that report success, failure, or either, each with a
 * caller-chosen payload type.
 */
package com.tellalin.sdk;

import androidx.annotation.Keep;

@Keep
public interface Callbacks {

    @Keep
    public interface WithOnlySuccess<T> {

        void onSuccess(T createdAd);
    }

    @Keep
    public interface WithSuccessAndFailure<TS, TF> {

        void onSuccess(TS createdAd);

        void onFailure(TF error);
    }

    @Keep
    public interface WithOnlyFailure<T> {

        void onFailure(T error);
    }
}
