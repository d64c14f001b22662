/*
 * Hosts the search screen. initParms reads the starting search text and a list of guessed keywords
 * from the launch bundle. onCreate hands both to a SearchCtrl bound to the layout, then styles the
 * status and navigation bars. Each onResume reloads data and search history through the
 * controller, and every touch-down first lets Util hide the soft keyboard.
 */
package com.tellelia.tbk.ui.home.search;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.SearchGuessKeywordModel;
import com.tellelia.tbk.databinding.ActivitySearchBinding;
import com.tellelia.tbk.utils.Util;

import java.util.List;

public class SearchActivity extends BaseActivity {
   private ActivitySearchBinding binding;
   private SearchCtrl ctrl;
   private String searchString;
   private List<SearchGuessKeywordModel.DataBean> searchData;

   @Override
   protected void initParms(Bundle parms) {
      super.initParms(parms);
      searchString = parms.getString("SearchString");
      // The keyword list arrives as a Serializable under SearchData and is cast unchecked to the
      // bean list.
      searchData = (List<SearchGuessKeywordModel.DataBean>) parms.getSerializable("SearchData");
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
      // SearchCtrl is built from searchString and searchData, so initParms must have filled them
      // before this line runs.
      ctrl = new SearchCtrl(binding, this, searchString, searchData);
      binding.setCtrl(ctrl);

      ImmersionBar.with(this)
              .statusBarDarkFont(true)
              .statusBarColor(R.color.white2)
              .titleBar(R.id.toolBar)
              .navigationBarColor(R.color.white)
              .navigationBarDarkIcon(true)
              .init();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Both requests run on every return to the foreground, so the screen shows fresh data and
      // history after another screen closes.
      ctrl.req_data() ;
      ctrl.getHistory();
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         //按下时判断是否需要隐藏软键盘
         Util.hideKeyboard(event, this.getCurrentFocus(), this);
      }
      // Passing the event on to super keeps normal touch handling after the keyboard check.
      return super.dispatchTouchEvent(event);
   }

}
