/*
 * Singleton that puts a PlaceholderLayout into a state chosen by an int type. Raw types 0, 2, 3
 * and 4 pass straight through as statuses. Every other value first passes a matching string
 * resource and then a drawable resource to the layout's a overloads, and then sets status 1.
 * Strings come from the application context captured when the instance is created.
 */
package unnamed;

import android.content.Context;

import com.erongdu.wireless.views.PlaceholderLayout;
import com.tormezo.shangangjinfu.R;

/**
 * 占位图工具类
 * 设置EmptyState的占位图,设置状态
 */

public class PlaceholderHelper {

    /**
     * Values 0x0101 to 0x0107 (257 to 263) stay apart from the raw statuses 0 to 4 handled by the
     * first case group.
     */
    public static final int TYPE_COUPON = 0x0101;
    public static final int TYPE_LUCKY_MONEY = 0x0102;
    public static final int TYPE_MESSAGE = 0x0103;
    public static final int TYPE_NOTICE = 0x0104;
    public static final int TYPE_PRODUCT = 0x0105;
    public static final int TYPE_RECORD = 0x0106;
    public static final int TYPE_CARD = 0x0107;

    private Context context;

    /**
     * Runs on the first getInstance call, so AppContextHolder must already hold a context by then
     * or the string lookups below fail.
     */
    private PlaceholderHelper() {
        context = AppContextHolder.getContext();
    }

    public static PlaceholderHelper getInstance() {
        return PlaceholderHelper.InstanceHolder.INSTANCE;
    }

    /**
     * The nested holder class is initialized only on first access, which gives lazy, once-only
     * creation through JVM class initialization.
     */
    private static class InstanceHolder {
        static PlaceholderHelper INSTANCE = new PlaceholderHelper();
    }

    /**
     * 设置状态和图片
     * 0、2、3、4 直接作为状态设置，其余类型设置占位图后切到状态 1（空）
     */
    public void setPlaceholder(PlaceholderLayout placeholderLayout, int type) {
        // Type 1 is not in the pass-through group, so it falls to default: setPlaceholder(layout,
        // 1) gets the generic empty string and image and ends at status 1.
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
                placeholderLayout.setStatus(type);
                break;

            case TYPE_COUPON:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_coupon));
                placeholderLayout.a(R.drawable.placeholder_empty_coupon);
                placeholderLayout.setStatus(1);
                break;

            case TYPE_LUCKY_MONEY:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_lucky_money));
                placeholderLayout.a(R.drawable.placeholder_empty_lucky_money);
                placeholderLayout.setStatus(1);
                break;

            case TYPE_MESSAGE:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_message));
                placeholderLayout.a(R.drawable.placeholder_empty_message);
                placeholderLayout.setStatus(1);
                break;

            case TYPE_NOTICE:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_notice));
                placeholderLayout.a(R.drawable.placeholder_empty_notice);
                placeholderLayout.setStatus(1);
                placeholderLayout.setStatus(1);
                break;

            case TYPE_PRODUCT:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_product));
                placeholderLayout.a(R.drawable.placeholder_empty_product);
                placeholderLayout.setStatus(1);
                break;
            case TYPE_RECORD:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_record));
                placeholderLayout.a(R.drawable.placeholder_empty_record);
                placeholderLayout.setStatus(1);
                break;
            case TYPE_CARD:
                placeholderLayout.a(context.getString(R.string.placeholder_empty_card));
                placeholderLayout.a(R.drawable.placeholder_empty_card);
                placeholderLayout.setStatus(1);
                break;
            default:
                placeholderLayout.a(context.getString(R.string.placeholder_empty));
                placeholderLayout.a(R.drawable.placeholder_empty);
                placeholderLayout.setStatus(1);
                break;
        }
    }
}
