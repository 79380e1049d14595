/*
 * Builds a full-width dialog that the back key and outside touches cannot close, asking the user
 * to sign a loan protocol for a given amount. The title, tips, link text and button label are all
 * formatted with money. Tapping the link text fetches the protocol preview for protocolId and
 * opens it in a web view. The checkbox state is kept in agreed, which starts true and is read
 * through isAgreed. The sign button's action is attached afterwards through setConfirmListener.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.ProtocolPreviewRec;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import retrofit2.Call;
import retrofit2.Response;

public class ProtocolSignDialog extends Dialog {

    private String money;
    private String protocolId;
    /**
     * Starts true and is then overwritten by every checkbox change.
     */
    private boolean agreed = true;
    private Button confirmButton;
    /**
     * Assigned only in setConfirmListener, so it is still null when the constructor passes it to
     * initView.
     */
    private View.OnClickListener clickListener;

    public ProtocolSignDialog(@android.support.annotation.NonNull Context context, int themeResId, String protocolId,
                              String money) {
        super(context, themeResId);

        this.protocolId = protocolId;
        this.money = money;

        initView(context, clickListener);
    }

    /**
     * 协议签署弹窗初始化
     */
    private void initView(Context context, final View.OnClickListener clickListener) {
        // Inflates the layout into the window at full width and wrapped height with the popup
        // animation.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.p2p_signing_dialog, null);

        Window window = getWindow();
        window.setContentView(contentView);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.PopupAnimation);

        // With both flags off, only the close icon or the caller's own dismiss call closes the
        // dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        // 设置标题
        TextView titleName = (TextView) contentView.findViewById(R.id.title_name);
        titleName.setText(context.getResources().getString(R.string.p2p_signing_title, money));

        // 设置需签署借款协议的款项及金额
        TextView tips = (TextView) contentView.findViewById(R.id.tips);
        tips.setText(context.getResources().getString(R.string.p2p_signing_tips, money));

        // 关闭弹窗按钮事件
        ImageView delete = (ImageView) contentView.findViewById(R.id.p2p_signing_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 展示协议文字内容，并绑定协议展示事件
        TextView protocol = (TextView) contentView.findViewById(R.id.p2p_signing_protocol);
        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.p2p_signing_protocol, money));
        // The span starts at index 2, so the first two characters of the formatted text stay plain
        // and the rest is the link.
        spannableString.setSpan(new ProtocolClickSpan(), 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol.setText(spannableString);
        // LinkMovementMethod is what delivers taps on the text to the span's onClick.
        protocol.setMovementMethod(LinkMovementMethod.getInstance());

        // 绑定借款协议选中状态事件
        CheckBox agree = (CheckBox) contentView.findViewById(R.id.agree);
        // This listener is the only code that changes agreed.
        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
            }
        });

        // 签署按钮
        confirmButton = (Button) contentView.findViewById(R.id.p2p_signing_btn);
        confirmButton.setText(context.getResources().getString(R.string.p2p_signing_btn, money));
    }

    /**
     * 协议展示点击事件内方法
     */
    private class ProtocolClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            requestProtocol();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.app_color_principal));
            ds.setUnderlineText(true);
        }
    }

    /**
     * 借款协议跳转
     */
    private void requestProtocol() {
        // Every tap sends a new preview request. A reply with data opens the web view with the
        // returned item name and content.
        Call<ApiResponse<ProtocolPreviewRec>> call = ApiFactory.create(FinancialService.class).doProtocolPreview(protocolId);

        // Shows a cancellable loading dialog over the top activity for the duration of this call.
        LoadingDialog.showCancellableLoading(ActivityStack.getTopActivity(), call);

        call.enqueue(new ApiCallback<ApiResponse<ProtocolPreviewRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ProtocolPreviewRec>> call, Response<ApiResponse<ProtocolPreviewRec>> response) {
                if (response.body().getData() != null) {
                    ARouter.getInstance().build("/shangangjinfu/common/RdWebView")
                            .withString("title", response.body().getData().getItemName())
                            .withString("content", response.body().getData().getContent())
                            .navigation();
                }
            }
        });
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // The listener goes straight onto the sign button and is also kept in clickListener.
        // confirmButton is found in the constructor, so this works any time after construction.
        this.clickListener = listener;
        confirmButton.setOnClickListener(listener);
    }
}
