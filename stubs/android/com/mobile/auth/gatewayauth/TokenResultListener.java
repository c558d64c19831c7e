// Stand-in for the carrier one-key-login SDK's TokenResultListener (com.mobile.auth.gatewayauth).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
  /** ret: JSON of a TokenRet. */
  void onTokenSuccess(String ret);

  /** ret: JSON with code and msg. */
  void onTokenFailed(String ret);
}
