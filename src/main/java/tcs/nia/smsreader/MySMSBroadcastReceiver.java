/*
 * Turns SMS Retriever broadcasts into listener calls. A successful status passes the message text
 * to onSmsReceive, and any other status passes a readable status name to onFailure.
 */
package tcs.nia.smsreader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class MySMSBroadcastReceiver extends BroadcastReceiver {

  public interface Listener {
    void onSmsReceive(String data);

    void onFailure(String error);
  }

  private final Listener mListener;

  public MySMSBroadcastReceiver(Listener listener) {
    mListener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Intents with any other action are ignored, and the listener is not called.
    if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
      // Precondition: a retriever broadcast carries its Status extra, because the code reads its
      // status code directly.
      Status status = intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS);
      if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
        mListener.onSmsReceive(intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
      } else {
        // TIMEOUT: no SMS came within five minutes of the start
        mListener.onFailure("SMS retriever: " + CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
      }
    }
  }
}
