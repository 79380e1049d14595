/*
 * Binding adapters for TableLayout's collapse, shrink and stretch columns, each given as a
 * comma-separated list of column indexes. parseColumnFlags turns such a list into a
 * SparseBooleanArray holding true for every valid index. Collapse walks the fixed range 0 to
 * MAX_COLUMNS - 1, turning each column on or off to match the list. Shrink and stretch take a
 * leading '*' to mean all columns. Otherwise they clear the all-columns flag and switch on only
 * the listed columns, and these two adapters turn no column off.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.util.SparseBooleanArray;
import android.widget.TableLayout;

import java.util.regex.Pattern;

public
class TableLayoutBindingAdapters {
    /**
     * 列号列表的分隔符（逗号，两侧可带空白）
     */
    private static Pattern COLUMN_SEPARATOR_PATTERN = Pattern.compile("\\s*,\\s*");

    /**
     *  显示隐藏最大的列,当前设计支持最多20个列
     */
    private static final int MAX_COLUMNS = 20;

    @BindingAdapter(value = "android:collapseColumns")
    public static
    void setCollapseColumns(TableLayout tableLayout,CharSequence columnsSequence) {
        SparseBooleanArray aCollapsedColumns = parseColumnFlags(columnsSequence);
        // Every index from 0 to 19 is synced, so unlisted columns are expanded and listed indexes
        // of 20 or more are ignored; "1, 3" collapses columns 1 and 3 and expands the other 18.
        for(int i = 0;i< MAX_COLUMNS;i++) {
            boolean isCollapsed = aCollapsedColumns.get(i,false);
            // Unchanged columns are skipped, so setColumnCollapsed is called only for columns that
            // actually change.
            if(isCollapsed != tableLayout.isColumnCollapsed(i)) {
                tableLayout.setColumnCollapsed(i, isCollapsed);
            }
        }
    }

    @BindingAdapter(value = "android:shrinkColumns")
    public static
    void setShrinkColumns(TableLayout tableLayout,CharSequence shrinkString) {
        // Only the first character is checked, so "*" and "*,2" both mean all columns.
        if (shrinkString != null &&
                shrinkString.length() > 0 &&
                shrinkString.charAt(0) == '*') {
            tableLayout.setShrinkAllColumns(true);
        } else {
            tableLayout.setShrinkAllColumns(false);
            // A null, empty or unparsable string yields an empty array, so no column is marked.
            SparseBooleanArray shrinkColumns = parseColumnFlags(shrinkString);
            final int size = shrinkColumns.size();

            for(int i = 0; i < size; i++) {
                final int columnIndex = shrinkColumns.keyAt(i);
                final boolean shrink = shrinkColumns.valueAt(i);
                // parseColumnFlags stores only true values, so this test passes for every entry.
                if(shrink) {
                    tableLayout.setColumnShrinkable(columnIndex, shrink);
                }
            }
        }
    }

    @BindingAdapter(value = "android:stretchColumns")
    public static
    void setStretchColumns(TableLayout tableLayout,CharSequence stretchString) {
        if (stretchString != null &&
                stretchString.length() > 0 &&
                stretchString.charAt(0) == '*') {
            tableLayout.setStretchAllColumns(true);
        } else {
            // Same rules as setShrinkColumns: '*' first means all columns, and otherwise only the
            // listed indexes are made stretchable.
            tableLayout.setStretchAllColumns(false);
            SparseBooleanArray stretchColumns = parseColumnFlags(stretchString);
            final int size = stretchColumns.size();

            for (int i = 0; i < size; i++) {
                final int columnIndex = stretchColumns.keyAt(i);
                final boolean stretch = stretchColumns.valueAt(i);
                if (stretch) {
                    tableLayout.setColumnStretchable(columnIndex, stretch);
                }
            }
        }
    }

    private static
    SparseBooleanArray parseColumnFlags(CharSequence columnFlags) {
        // An empty array is returned for null input, so callers never get null.
        SparseBooleanArray reply = new SparseBooleanArray();
        if(columnFlags != null) {
            // the reply contains only true entries for valid column indexes
            boolean value = true;
            // The pattern strips whitespace around commas but not at the ends of the whole string,
            // so " 1,2" yields " 1" and "2", and " 1" then fails to parse and is dropped.
            String[] columnFlagArray = COLUMN_SEPARATOR_PATTERN.split(columnFlags);

            for (String columnFlag : columnFlagArray) {
                try {
                    // Example: "0, 2,x,-1" gives {0: true, 2: true}; "x" is skipped by the catch
                    // and -1 by the sign test. A repeated index just overwrites its own entry.
                    int columnIndex = Integer.parseInt(columnFlag);
                    if (columnIndex >= 0) {
                        reply.put(columnIndex, value);
                    }
                } catch (NumberFormatException nfe) {
                    // do nothing: continue to the next column
                }
            }
        }
        return reply;
    }
}
