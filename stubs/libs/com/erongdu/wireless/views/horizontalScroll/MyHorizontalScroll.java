/*
 * Stand-in for the vendor view library's MyHorizontalScroll
 * (com.erongdu.wireless.views.horizontalScroll): a horizontal scrolling row of entries (icon above
 * title); a tap on an entry tells the OnItemClickListener its position.
 */
package com.erongdu.wireless.views.horizontalScroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MyHorizontalScroll extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LinearLayout row;
    private OnItemClickListener listener;

    public MyHorizontalScroll(Context context) {
        this(context, null);
    }

    public MyHorizontalScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<HorizontalScrollItem> items) {
        row.removeAllViews();
        if (items == null) {
            return;
        }
        Context context = getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels / Math.max(1, Math.min(items.size(), 4));
        for (int i = 0; i < items.size(); i++) {
            HorizontalScrollItem item = items.get(i);
            item.setTitle(item.getTitleRes() == 0 ? "" : context.getString(item.getTitleRes()));
            LinearLayout entry = new LinearLayout(context);
            entry.setOrientation(LinearLayout.VERTICAL);
            entry.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
            }
            entry.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextColor(Color.DKGRAY);
            title.setGravity(Gravity.CENTER);
            entry.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int position = i;
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            row.addView(entry, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
