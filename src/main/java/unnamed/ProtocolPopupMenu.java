/*
 * Shows a list of file names in a full-width popup, with one simple text row per name through an
 * ArrayAdapter over the given list. The ListView is exposed through getListView so the caller can
 * attach the row click listener. Views are built on the context returned by AppContextHolder.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tormezo.shangangjinfu.R;

import java.util.List;

/**
 * 协议文件列表弹窗: one row per downloaded protocol file; the caller sets the row click.
 */
public class ProtocolPopupMenu extends PopupWindow {

    private ListView listView;

    public ProtocolPopupMenu(List<String> files) {
        // Full width, height fits the list.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = AppContextHolder.getContext();
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, files));
        setContentView(listView);
        // Focusable and outside-touchable with a background, so a tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.colorGrey));
    }

    public ListView getListView() {
        return listView;
    }
}
