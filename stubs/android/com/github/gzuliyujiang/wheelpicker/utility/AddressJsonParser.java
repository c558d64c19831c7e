// Stand-in for AndroidPicker's AddressJsonParser (com.github.gzuliyujiang.wheelpicker.utility):
// reads a JSON array of provinces, each level's code, name and children under the field names
// given to the Builder; a missing children array is an empty list.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser implements AddressParser {
  private final Builder fields;

  private AddressJsonParser(Builder fields) {
    this.fields = fields;
  }

  @Override
  public List<ProvinceEntity> parseData(String text) {
    try {
      List<ProvinceEntity> provinces = new ArrayList<>();
      JSONArray provinceArray = new JSONArray(text);
      for (int i = 0; i < provinceArray.length(); i++) {
        JSONObject province = provinceArray.getJSONObject(i);
        List<CityEntity> cities = new ArrayList<>();
        JSONArray cityArray = children(province, fields.provinceChildField);
        for (int j = 0; j < cityArray.length(); j++) {
          JSONObject city = cityArray.getJSONObject(j);
          List<CountyEntity> counties = new ArrayList<>();
          JSONArray countyArray = children(city, fields.cityChildField);
          for (int k = 0; k < countyArray.length(); k++) {
            JSONObject county = countyArray.getJSONObject(k);
            counties.add(new CountyEntity(county.optString(fields.countyCodeField),
                county.optString(fields.countyNameField)));
          }
          cities.add(new CityEntity(city.optString(fields.cityCodeField),
              city.optString(fields.cityNameField), counties));
        }
        provinces.add(new ProvinceEntity(province.optString(fields.provinceCodeField),
            province.optString(fields.provinceNameField), cities));
      }
      return provinces;
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static JSONArray children(JSONObject item, String field) {
    JSONArray children = item.optJSONArray(field);
    return children != null ? children : new JSONArray();
  }

  public static class Builder {
    private String provinceCodeField;
    private String provinceNameField;
    private String provinceChildField;
    private String cityCodeField;
    private String cityNameField;
    private String cityChildField;
    private String countyCodeField;
    private String countyNameField;

    public Builder provinceCodeField(String field) {
      provinceCodeField = field;
      return this;
    }

    public Builder provinceNameField(String field) {
      provinceNameField = field;
      return this;
    }

    public Builder provinceChildField(String field) {
      provinceChildField = field;
      return this;
    }

    public Builder cityCodeField(String field) {
      cityCodeField = field;
      return this;
    }

    public Builder cityNameField(String field) {
      cityNameField = field;
      return this;
    }

    public Builder cityChildField(String field) {
      cityChildField = field;
      return this;
    }

    public Builder countyCodeField(String field) {
      countyCodeField = field;
      return this;
    }

    public Builder countyNameField(String field) {
      countyNameField = field;
      return this;
    }

    public AddressJsonParser build() {
      return new AddressJsonParser(this);
    }
  }
}
