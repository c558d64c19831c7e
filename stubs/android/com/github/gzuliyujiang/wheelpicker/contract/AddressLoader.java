// Stand-in for AndroidPicker's AddressLoader (com.github.gzuliyujiang.wheelpicker.contract).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
  /** Gets the address JSON, parses it with parser and hands the result to receiver. */
  void loadJson(AddressReceiver receiver, AddressParser parser);
}
