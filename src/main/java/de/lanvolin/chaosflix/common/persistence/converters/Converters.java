/*
 * Room calls these two methods to write a List<String> column and read it back, and each undoes
 * the other. For example, a list with the single item Doe, Jane is stored as ["Doe, Jane"] and
 * reads back as that one item, not two.
 */
package de.lanvolin.chaosflix.common.persistence.converters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns a list of strings into the single text column that stores it, and back. The text is a
 * JSON array, so items that hold commas or quotes come back unchanged. A null list is stored as
 * NULL, and NULL reads back as a null list.
 */
public class Converters {
  public String fromList(List<String> list) {
    return list == null ? null : new JSONArray(list).toString();
  }

  public List<String> toList(String value) {
    if (value == null) {
      return null;
    }
    try {
      JSONArray array = new JSONArray(value);
      List<String> list = new ArrayList<>(array.length());
      for (int i = 0; i < array.length(); i++) {
        // A JSON null item reads back as a null element, not as the text null.
        list.add(array.isNull(i) ? null : array.getString(i));
      }
      return list;
    } catch (JSONException e) {
      // Text that is not a JSON array fails the read, and the message carries the column's text.
      throw new IllegalArgumentException("Not a stored list: " + value, e);
    }
  }
}
