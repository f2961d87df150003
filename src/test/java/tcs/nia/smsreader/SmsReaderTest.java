/*
 * Robolectric tests of the SmsReader Cordova plugin, which starts listening on "startSMSReceiver"
 * and stops on "stopSMSReceiver" or onDestroy. Each test calls execute, then sends the retriever
 * broadcast on the application and drains the main looper. Results then sit in the
 * CallbackContext, whose recorded state the assertions read.
 */
package tcs.nia.smsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsReaderTest {

  private final Application application = RuntimeEnvironment.getApplication();
  private SmsReader plugin;

  @Before
  public void setUp() {
    // Cordova's part: the plugin gets the host's started Activity
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    plugin = new SmsReader();
    // A lambda works here because CordovaInterface has the single method getActivity.
    plugin.cordova = () -> activity;
    // Play services' part: only the holder of SEND_PERMISSION reaches the receiver
    shadowOf(application).grantPermissions(SmsRetriever.SEND_PERMISSION);
  }

  private CallbackContext execute(String action) throws Exception {
    CallbackContext callbackContext = new CallbackContext();
    assertTrue(plugin.execute(action, new JSONArray(), callbackContext));
    // Runs anything execute left queued on the main thread, so its effects are in place before the
    // test continues.
    shadowOf(Looper.getMainLooper()).idle();
    return callbackContext;
  }

  private void broadcast(int statusCode, String message) {
    Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
    // Delivery is asynchronous, so idling the main looper below runs the receiver before the
    // assertions.
    application.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startHandsTheSmsOrTheTimeoutToTheCaller() throws Exception {
    CallbackContext started = execute("startSMSReceiver");
    // Null means the start call left the callback open to wait for the message.
    assertNull(started.isSuccess());

    broadcast(CommonStatusCodes.SUCCESS, "<#> Your code is 123456 FA+9qCX9VSu");
    assertTrue(started.isSuccess());
    assertEquals("<#> Your code is 123456 FA+9qCX9VSu", started.getMessage());

    // a retry while the receiver is still registered answers its own caller
    CallbackContext retried = execute("startSMSReceiver");
    // A null message with TIMEOUT status takes the failure path, whose text includes the status
    // name.
    broadcast(CommonStatusCodes.TIMEOUT, null);
    assertFalse(retried.isSuccess());
    assertTrue(retried.getMessage().contains("TIMEOUT"));
  }

  @Test
  public void stopAndOnDestroyUnregisterTheReceiver() throws Exception {
    CallbackContext started = execute("startSMSReceiver");
    CallbackContext stopped = execute("stopSMSReceiver");
    assertTrue(stopped.isSuccess());
    broadcast(CommonStatusCodes.SUCCESS, "after stop");
    // Still null: after stop, broadcasts no longer reach the first caller.
    assertNull(started.isSuccess());

    started = execute("startSMSReceiver");
    // onDestroy must unregister too, so a later broadcast again leaves the callback untouched.
    plugin.onDestroy();
    broadcast(CommonStatusCodes.SUCCESS, "after onDestroy");
    assertNull(started.isSuccess());
  }

  @Test
  public void unknownActionIsNotHandled() throws Exception {
    // Returning false from execute marks an action the plugin does not handle.
    assertFalse(plugin.execute("readSMS", new JSONArray(), new CallbackContext()));
  }
}
