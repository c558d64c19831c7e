// Stand-in for the carrier one-key-login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// a sign-in service, so a plain stand-in: the phone number of this device is the system property
// "gatewayauth.number"; its token is "token-" + number. No number set: onTokenFailed, code 600008.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
  private static final String NUMBER_PROPERTY = "gatewayauth.number";
  private static PhoneNumberAuthHelper instance;
  private TokenResultListener listener;

  public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
    if (instance == null) instance = new PhoneNumberAuthHelper();
    instance.listener = listener;
    return instance;
  }

  /** Answers on the main thread. */
  public void getLoginToken(Context context, int totalTimeout) {
    // totalTimeout is ignored and no authorization page is shown. The answer is posted to the main
    // looper at once, whereas the SDK's call shows its page and waits up to that timeout.
    TokenResultListener target = listener;
    String number = System.getProperty(NUMBER_PROPERTY);
    Handler main = new Handler(Looper.getMainLooper());
    if (number == null || number.isEmpty()) {
      main.post(() -> target.onTokenFailed(
          "{\"code\":\"600008\",\"msg\":\"no phone number for one-key login\"}"));
    } else {
      main.post(() -> target.onTokenSuccess(
          "{\"code\":\"600000\",\"token\":" + JSONObject.quote("token-" + number) + "}"));
    }
  }

  /** The stand-in shows no authorization page, so there is nothing to close. */
  public void quitLoginPage() {
  }
}
