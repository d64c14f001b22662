/*
 * Controls the main screen's bottom tabs. The RadioGroup listener turns the checked button into a
 * tab number with tabOf and calls show. show either sends a guest to login for tabs 2 and 3, or,
 * in one transaction, hides the shown fragment and shows or adds the target. Each tab's fragment
 * is created once and cached in fragments, and index remembers the visible tab. The static current
 * field lets other screens switch tabs through setCheck while this instance is alive; onDestroy
 * clears it.
 */
package com.tellelia.tbk.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.databinding.ActivityMainBinding;
import com.tellelia.tbk.ui.gold.GoldFragment;
import com.tellelia.tbk.ui.home.NewHomeFragment;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.message.NewsFragment;
import com.tellelia.tbk.ui.mine.MineFragment;
import com.tellelia.tbk.utils.SharedInfo;

/**
 * 首页底部导航：0 首页，1 金币签到，2 消息，3 我的。
 * The messages and mine tabs need a login; a guest's tap opens LoginActivity with type "5" or "4",
 * whose back button calls setCheck(0).
 */
public class MainCtr extends BaseCtrl {
    /**
     * Holds the most recently built instance; setCheck is a no-op when it is null.
     */
    private static MainCtr current;
    private final ActivityMainBinding binding;
    private final FragmentManager manager;
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no fragment is shown yet, so the first show always runs a transaction and nothing
     * is hidden.
     */
    private int index = -1;

    public MainCtr(MainActivity activity, ActivityMainBinding binding) {
        super(activity);
        this.binding = binding;
        this.manager = activity.getSupportFragmentManager();
        current = this;
        binding.bottomBar.bottomGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                // clearCheck reports id -1, which finds no view, so the null check skips it; only
                // a button that is now checked triggers show.
                if (button != null && button.isChecked()) {
                    show(tabOf(checkedId));
                }
            }
        });
    }

    /**
     * 其他页面切换底部标签
     */
    public static void setCheck(int index) {
        if (current != null) {
            current.check(index);
        }
    }

    public void check(int index) {
        RadioButton button = buttonOf(index);
        // Checking an already checked button fires no change callback, so show is called directly.
        // For example, check(0) when home is checked but index is still -1 adds the home fragment.
        if (button.isChecked()) {
            show(index);
        } else {
            button.setChecked(true);
        }
    }

    /**
     * 未读消息数显示在消息按钮上
     */
    public void setUnread(String count) {
        // Badge hidden for null, empty or "0". For example, "3" shows the badge with text "3". The
        // text is set even while the badge is hidden.
        boolean show = count != null && !count.isEmpty() && !"0".equals(count);
        binding.bottomBar.btnMainNotification.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.bottomBar.btnMainNotification.setText(count);
    }

    public void onDestroy() {
        if (current == this) {
            current = null;
        }
    }

    private void show(int tab) {
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // A guest tapping a locked tab is put back on the previous tab (home if none yet), and
        // then login opens. Example: index 1, tap messages → show(2) → the gold button is checked
        // again → the listener calls show(1), which returns because tab == index.
        if ((tab == 2 || tab == 3) && !isLand) {
            buttonOf(Math.max(index, 0)).setChecked(true);
            LoginActivity.callMe(mContext, tab == 2 ? "5" : "4");
            return;
        }
        if (tab == index) {
            return;
        }
        // Hiding the old fragment and showing the new one in the same transaction keeps exactly
        // one tab's fragment visible.
        FragmentTransaction transaction = manager.beginTransaction();
        if (index >= 0 && fragments[index] != null) {
            transaction.hide(fragments[index]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = newFragment(tab);
            // The tag is the tab number as text, e.g. "2" for messages.
            transaction.add(R.id.main_frame, fragments[tab], String.valueOf(tab));
        } else {
            transaction.show(fragments[tab]);
        }
        // Allowing state loss avoids an exception when a switch happens after the activity saved
        // its state; such a change can be missing after a restore.
        transaction.commitAllowingStateLoss();
        // index changes only after the commit, so a repeat of the same tab returns early above.
        index = tab;
    }

    private Fragment newFragment(int tab) {
        switch (tab) {
            case 1:
                return new GoldFragment();
            case 2:
                return new NewsFragment();
            case 3:
                return new MineFragment();
            default:
                return new NewHomeFragment();
        }
    }

    /**
     * Inverse of tabOf: 1, 2 and 3 pick their buttons; any other value, including 0, picks the
     * home button.
     */
    private RadioButton buttonOf(int tab) {
        switch (tab) {
            case 1:
                return binding.bottomBar.signBtnId;
            case 2:
                return binding.bottomBar.newsBtnId;
            case 3:
                return binding.bottomBar.mineBtnId;
            default:
                return binding.bottomBar.mainBtnId;
        }
    }

    /**
     * Any id other than the three buttons, including the home button, maps to tab 0.
     */
    private int tabOf(int checkedId) {
        if (checkedId == binding.bottomBar.signBtnId.getId()) {
            return 1;
        } else if (checkedId == binding.bottomBar.newsBtnId.getId()) {
            return 2;
        } else if (checkedId == binding.bottomBar.mineBtnId.getId()) {
            return 3;
        }
        return 0;
    }

}
