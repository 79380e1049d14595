/*
 * Stand-in for the vendor view library's PlaceholderLayout (com.erongdu.wireless.views): shows
 * either its content view or a placeholder (image and text) by status: 0 content, 1 empty
 * (the image and text set with a(..)), 2 load error, 3 network error, 4 loading. A tap on the
 * empty or error placeholder tells the OnReloadListener.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlaceholderLayout extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_NETWORK_ERROR = 3;
    private static final int STATUS_LOADING = 4;

    public interface OnReloadListener {
        void onReload(View view);
    }

    private final LinearLayout placeholderView;
    private final ImageView imageView;
    private final TextView textView;
    private View contentView;
    private OnReloadListener listener;
    private int status = STATUS_CONTENT;
    private String emptyText = "暂无数据";
    private int emptyImage;

    public PlaceholderLayout(Context context) {
        this(context, null);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new LinearLayout(context);
        placeholderView.setOrientation(LinearLayout.VERTICAL);
        placeholderView.setGravity(Gravity.CENTER);
        placeholderView.setBackgroundColor(Color.WHITE);
        imageView = new ImageView(context);
        placeholderView.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        placeholderView.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeholderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && status != STATUS_CONTENT && status != STATUS_LOADING) {
                    listener.onReload(v);
                }
            }
        });
        placeholderView.setVisibility(GONE);
        addView(placeholderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view shown in status 0 and hidden under a placeholder. */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        setStatus(status);
    }

    public void setPlaceholderListener(OnReloadListener listener) {
        this.listener = listener;
    }

    /** The text of the empty placeholder. */
    public void a(String text) {
        emptyText = text;
    }

    /** The image of the empty placeholder. */
    public void a(int drawableRes) {
        emptyImage = drawableRes;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_CONTENT) {
            placeholderView.setVisibility(GONE);
            if (contentView != null) {
                contentView.setVisibility(VISIBLE);
            }
            return;
        }
        if (contentView != null && contentView != this) {
            contentView.setVisibility(GONE);
        }
        switch (status) {
            case STATUS_EMPTY:
                if (emptyImage != 0) {
                    imageView.setImageResource(emptyImage);
                } else {
                    imageView.setImageDrawable(null);
                }
                textView.setText(emptyText);
                break;
            case STATUS_LOADING:
                imageView.setImageDrawable(null);
                textView.setText("加载中…");
                break;
            case STATUS_NETWORK_ERROR:
                imageView.setImageDrawable(null);
                textView.setText("网络异常，点击重试");
                break;
            default:
                imageView.setImageDrawable(null);
                textView.setText("加载失败，点击重试");
                break;
        }
        placeholderView.setVisibility(VISIBLE);
        placeholderView.bringToFront();
    }
}
