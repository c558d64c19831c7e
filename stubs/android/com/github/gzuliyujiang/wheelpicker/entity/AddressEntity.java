// Stand-in for AndroidPicker's AddressEntity (com.github.gzuliyujiang.wheelpicker.entity): an area's
// code and name; the name is its label on the wheel.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
  private final String code;
  private final String name;

  AddressEntity(String code, String name) {
    this.code = code;
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
