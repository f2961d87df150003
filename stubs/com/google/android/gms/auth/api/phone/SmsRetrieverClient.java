/*
 * Stand-in for Google Play services' SmsRetrieverClient (see SmsRetriever): starting the retriever
 * succeeds at once, as a Task of the real play-services-tasks.
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
