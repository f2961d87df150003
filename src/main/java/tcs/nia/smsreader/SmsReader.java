/*
 * Connects a Cordova JavaScript call to Google Play services' SMS Retriever. A start action asks
 * Play services to begin retrieval, and only after that succeeds registers a broadcast receiver
 * for the retrieved-SMS action. A stop action, or destruction of the plugin, unregisters the
 * receiver. The receiver and the most recent callback context are shared state: a repeated start
 * keeps the existing receiver but sends later results to the newest callback.
 */
package tcs.nia.smsreader;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SmsReader extends CordovaPlugin {

  private MySMSBroadcastReceiver mSMSReceiver;
  private CallbackContext mCallbackContext;

  @Override
  public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
    switch (action) {
      case "startSMSReceiver":
        startSMSReceiver(callbackContext);
        return true;
      case "stopSMSReceiver":
        stopSMSReceiver(callbackContext);
        return true;
    }
    // Returning false for any other action tells Cordova the action is not handled.
    return false;
  }

  private void startSMSReceiver(CallbackContext callbackContext) {
    SmsRetrieverClient client = SmsRetriever.getClient(cordova.getActivity());
    Task<Void> task = client.startSmsRetriever();

    task.addOnSuccessListener(
        new OnSuccessListener<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            // Registration waits for the retriever to start, so a start failure is reported
            // through the failure listener and no receiver is left registered.
            registerReceiver(callbackContext);
          }
        });

    task.addOnFailureListener(
        new OnFailureListener() {
          @Override
          public void onFailure(Exception e) {
            callbackContext.error(e.getMessage());
          }
        });
  }

  private void registerReceiver(CallbackContext callbackContext) {
    // This is set on every successful start, even when the receiver already exists, so later
    // messages reach the newest caller.
    mCallbackContext = callbackContext;
    if (mSMSReceiver == null) {
      mSMSReceiver = new MySMSBroadcastReceiver(new MySMSBroadcastReceiver.Listener() {
        @Override
        public void onSmsReceive(String data) {
          mCallbackContext.success(data);
        }

        @Override
        public void onFailure(String error) {
          mCallbackContext.error(error);
        }
      });
      IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

      // From API 33 the flags overload is used, and RECEIVER_EXPORTED lets another app such as
      // Play services deliver the broadcast. SEND_PERMISSION limits which senders can deliver it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        cordova.getActivity().registerReceiver(mSMSReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
      } else {
        cordova.getActivity().registerReceiver(mSMSReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
      }
    }
  }

  private void stopSMSReceiver(CallbackContext callbackContext) {
    if (mSMSReceiver != null) {
      stopReceiver();
    }
    // The caller gets success even when no receiver was registered.
    callbackContext.success();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopReceiver();
  }

  private void stopReceiver() {
    if (mSMSReceiver != null) {
      cordova.getActivity().unregisterReceiver(mSMSReceiver);
      // Clearing the field lets the next start register again and makes repeated stops do nothing.
      mSMSReceiver = null;
    }
  }
}
