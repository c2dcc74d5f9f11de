// Stand-in for play-services-base BasePendingResult (not served here): a pending result that makes its failed result from a Status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    public final Object client;

    protected BasePendingResult(Object client) {
        this.client = client;
    }

    protected abstract Result createFailedResult(Status status);
}
