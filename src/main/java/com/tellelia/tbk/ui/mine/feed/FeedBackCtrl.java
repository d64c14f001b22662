/*
 * Controls the feedback input screen: keeps a counter under the message box showing how many of
 * 300 characters remain, and opens the user's feedback list through toMyFeed.
 */
package com.tellelia.tbk.ui.mine.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.databinding.ActivityFeedbackBinding;

public class FeedBackCtrl extends BaseCtrl {
    private ActivityFeedbackBinding binding;
    private FeedbackActivity context;
    public FeedBackCtrl(ActivityFeedbackBinding binding, FeedbackActivity context) {
        super(context);
        this.binding = binding;
        this.context = context;
        init();

    }

    protected void init() {
     binding.messageEdt.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int i, int b, int i1) {

         }

         @Override
         public void onTextChanged(CharSequence s, int i, int b, int i1) {
             // Reads the whole current text rather than the callback arguments, e.g. 120
             // characters typed gives a remaining count of 180.
             int num = binding.messageEdt.getText().toString().length();
             binding.tipsssTv.setText("您还能输入"+(300-num)+"个字");

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
     });
    }




    /**
     * Takes a View to match the click-handler signature; the argument is not used.
     */
    public void toMyFeed(View view){
        openActivity(MyFeedBackActivity.class);
    }
}
