/*
 * Shows a dialog for typing a new user name and broadcasts the trimmed, non-blank name through
 * EventBus as a "changeName" event. onCreate binds the views first and only then attaches click
 * handlers, because the handlers read the view fields.
 */
package com.talmelix.tiku.weight;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.talmelix.tiku.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 修改用户名
 */
public class UserChangeNamePopupView extends BasePopupView {

    private Context context;

    public UserChangeNamePopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initClick();
    }

    /**
     * Assigned in initView and null until then, so initClick must run after initView.
     */
    private EditText userChangeNameEdit;
    private ImageView userChangeNameClose;
    private TextView dialogCancle;
    private TextView dialogCommit;
    
    private void initClick() {
        dialogCancle.setOnClickListener(v -> dismiss());
        dialogCommit.setOnClickListener(v -> {
            // Whitespace-only input counts as empty: "  " trims to "", a toast appears and the
            // dialog stays open.
            if (userChangeNameEdit.getText().toString().trim().isEmpty()){
                Toast.makeText(context, "请输入名字", Toast.LENGTH_SHORT).show();
                return;
            }
            // The posted text is trimmed the same way, so " Li " arrives as "Li"; subscribers tell
            // this event apart by its "changeName" tag.
            EventBus.getDefault().post(new BaseEventBus("changeName",userChangeNameEdit.getText().toString().trim()));
            dismiss();
        });
        // The close icon only clears the field; the dialog stays open.
        userChangeNameClose.setOnClickListener(v -> userChangeNameEdit.setText(""));
    }

    private void initView() {
        userChangeNameEdit = (EditText) findViewById(R.id.user_change_name_edit);
        userChangeNameClose = (ImageView) findViewById(R.id.user_change_name_close);
        dialogCancle = (TextView) findViewById(R.id.dialog_cancle);
        dialogCommit = (TextView) findViewById(R.id.dialog_commit);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.view_pop_change_name;
    }
}
