/*
 * Hosts the free-goods screen. onCreate binds the layout, builds a FreeCtrl that sets up the list
 * and requests the first page, hands it to the binding, and records the current page as
 * PageType.FREE. Each onResume asks the controller and Util to refresh user information.
 */
package com.tellelia.tbk.ui.home.free;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityFreeBinding;
import com.tellelia.tbk.utils.Util;

public class FreeActivity extends BaseActivity {
   private ActivityFreeBinding binding;
   private FreeCtrl ctrl;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_free);
      ctrl = new FreeCtrl(binding, this);
      binding.setCtrl(ctrl);

      MyApplication.setPage(PageType.FREE);
   }

   @Override
   protected void onResume() {
      super.onResume();
      ctrl.refreh();
      Util.refreshInfo(this);
   }
}
