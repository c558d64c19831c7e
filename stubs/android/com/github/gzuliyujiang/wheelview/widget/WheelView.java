// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview.widget): a
// single-choice list of items; the checked row is the selected position.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
  /** Label of an item. */
  public interface Formatter {
    String formatItem(Object item);
  }

  /** A row chosen by the user. */
  public interface OnSelectedListener {
    void onWheelSelected(int position);
  }

  private final List<Object> data = new ArrayList<>();
  private Formatter formatter;
  private OnSelectedListener onSelectedListener;

  public WheelView(Context context) {
    super(context);
    setChoiceMode(CHOICE_MODE_SINGLE);
    setOnItemClickListener((parent, view, position, id) -> {
      if (onSelectedListener != null) onSelectedListener.onWheelSelected(position);
    });
  }

  public void setFormatter(Formatter formatter) {
    this.formatter = formatter;
  }

  public void setOnSelectedListener(OnSelectedListener listener) {
    onSelectedListener = listener;
  }

  public void setData(List<?> items, int defaultPosition) {
    data.clear();
    data.addAll(items);
    List<String> labels = new ArrayList<>();
    for (Object item : data) labels.add(formatItem(item));
    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, labels));
    setDefaultPosition(defaultPosition);
  }

  /** Checks the row at position, kept within the items. */
  public void setDefaultPosition(int position) {
    if (data.isEmpty()) return;
    int checked = Math.max(0, Math.min(position, data.size() - 1));
    setItemChecked(checked, true);
    setSelection(checked);
  }

  /** -1 while there are no items. */
  public int getCurrentPosition() {
    return getCheckedItemPosition();
  }

  @SuppressWarnings("unchecked")
  public <T> T getCurrentItem() {
    int position = getCurrentPosition();
    return position >= 0 && position < data.size() ? (T) data.get(position) : null;
  }

  /** "" for no item. */
  public String formatItem(Object item) {
    if (item == null) return "";
    return formatter != null ? formatter.formatItem(item) : item.toString();
  }
}
