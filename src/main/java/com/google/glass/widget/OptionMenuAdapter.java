/*
 * Adapter that turns each OptionMenu entry into an OptionMenuItemView showing the icon and label
 * of the entry's selected item. The view is dimmed when the entry is disabled and shows the tip
 * when it is non-empty. Count, items and ids come from the menu by position, and each built view
 * is tagged with its entry and with this adapter.
 */
package com.google.glass.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.glass.R;
import com.google.glass.horizontalscroll.TuggableViewCallback;

/**
 * Simple adapter for presenting "tuggable" views of {@link OptionMenu} items.
 */
public final class OptionMenuAdapter extends BaseAdapter implements TuggableViewCallback {

  private final Context context;
  private final OptionMenu menu;
  private final ItemSelectionListener listener;

  public OptionMenuAdapter(Context context, OptionMenu menu, ItemSelectionListener listener) {
    this.context = context;
    this.menu = menu;
    this.listener = listener;
  }

  private OptionMenuEntry getEntry(int position) {
    return menu.getEntry(position);
  }

  @Override
  public void onTugViewChanged(View oldView) {
    // Nothing to do.
  }

  @Override
  public int getCount() {
    return menu.getCount();
  }

  @Override
  public Object getItem(int position) {
    return getEntry(position);
  }

  @Override
  public long getItemId(int position) {
    // The id comes from the entry itself, not from its position.
    return getEntry(position).getId();
  }

  @Override
  public int getViewTypeCount() {
    // Every view this adapter creates is an OptionMenuItemView, so one view type suffices.
    return 1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    OptionMenuEntry item = getEntry(position);

    if (convertView == null) {
      // The listener is set only when a view is first created; a recycled view keeps the listener
      // set then.
      convertView = new OptionMenuItemView(context);
      ((OptionMenuItemView) convertView).setListener(listener);
    }

    ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
    TypophileTextView label = (TypophileTextView) convertView.findViewById(R.id.label);
    String debugText = "IMAGE=" + icon + ", item=" + item;

    icon.setImageDrawable(item.getSelectedItem().getImage());
    label.setText(item.getSelectedItem().getLabel());
    // Alpha is set in both branches because a recycled view may still carry an earlier entry's
    // state; for example, a disabled entry would otherwise leave 0.5 on an enabled one.
    if (!item.isEnabled()) {
      icon.setAlpha(0.5f);
      label.setAlpha(0.5f);
    } else {
      icon.setAlpha(1.0f);
      label.setAlpha(1.0f);
    }

    TipsView itemDescription = (TipsView) convertView.findViewById(R.id.description);
    if (!TextUtils.isEmpty(item.getTip())) {
      itemDescription.setTip(item.getTip());
      itemDescription.setVisibility(View.VISIBLE);
    } else {
      itemDescription.setVisibility(View.GONE);
    }

    convertView.setTag(R.id.tag_horizontal_scroll_item, getEntry(position));
    convertView.setTag(R.id.tag_horizontal_scroll_item_view_recycler, this);
    return convertView;
  }
}
