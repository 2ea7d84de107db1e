/*
 * Collects a feedback text and a contact field. Submitting a non-empty feedback text shows a
 * loading dialog for 1000 ms, then a success toast, then closes the screen 1000 ms later. The
 * submit path consists only of these two chained timers. A counter tracks the feedback length
 * against its 400 character limit.
 */
package com.elmeto.tool.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.custom.LoadingDialog;
import com.elmeto.tool.databinding.ActFeedbackBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.OsUtils;

public class ActFeedback extends BasicAct<ActFeedbackBinding> {
    private LoadingDialog loadingDialog;

    @Override
    public void init() {
        viewBind.feedbackTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        viewBind.feedbackTop.tvTitle.setText(getString(R.string.feedback));
        viewBind.feedbackTop.imgBack.setOnClickListener((view) -> this.finish());

        // The feedback limit of 400 matches the denominator shown by the counter below; the
        // contact field gets 30.
        OsUtils.setEditTextNoSpace(viewBind.etFeedback, 400);
        OsUtils.setEditTextNoSpace(viewBind.etFeedbackPhone, 30);
        viewBind.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so typing "hello" shows "5/400".
                viewBind.tvFeedbackCount.setText(editable.toString().length() + "/" + 400);
            }
        });
        viewBind.tvSubmit.setOnClickListener(view -> {
            // An empty feedback stops here with a toast and refocuses the field, so no dialog or
            // timer starts.
            if (TextUtils.isEmpty(viewBind.etFeedback.getText().toString())) {
                OsUtils.showToast(this, getString(R.string.notnull), Toast.LENGTH_SHORT);
                viewBind.etFeedback.requestFocus();
                return;
            }
            // A dialog still on screen is reused, so a second tap during the wait doesn't create
            // another one.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new LoadingDialog(this, getString(R.string.Loading));
            }
            loadingDialog.show();
            viewBind.tvSubmit.postDelayed(() -> {
                loadingDialog.dismiss();
                OsUtils.showToast(this, getString(R.string.success), Toast.LENGTH_SHORT);
                viewBind.feedbackTop.tvTitle.postDelayed(() -> {
                    finish();
                }, 1000);
            }, 1000);
        });
    }

    @Override
    protected void Resume() {

    }

    @Override
    protected void Destroy() {
        // The keyboard is hidden for both inputs when the screen is destroyed.
        OsUtils.hideSoftKeyboard(this, viewBind.etFeedback, viewBind.etFeedbackPhone);
    }
}
