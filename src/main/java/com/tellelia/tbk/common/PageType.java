/*
 * Gives each page type a display title that is read from string resources through
 * MyApplication.getContext() when the enum class is first loaded. All titles are looked up at that
 * single moment, so later resource or locale changes do not refresh them. NULL is the one constant
 * with an empty title.
 */
package com.tellelia.tbk.common;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;

/**
 * <页面title>
 *
 */

public enum PageType {

    /**
     * Each constant resolves its title as soon as the enum loads, so the first use of any constant
     * triggers getString for all of them.
     */
    NEWSIGN(   MyApplication.getContext().getString(R.string.sign)),

    CREATSHARE(   MyApplication.getContext().getString(R.string.creat_share)),
    NEWSACTION(   MyApplication.getContext().getString(R.string.news_action)),

    INCOME(   MyApplication.getContext().getString(R.string.income)),
    SUBSUDY(   MyApplication.getContext().getString(R.string.subsudy)),


    WITHDRAWDETAIL(MyApplication.getContext().getString(R.string.mine_withdraw_detail)),

    WITHDRAW(MyApplication.getContext().getString(R.string.mine_withdraw)),
    ALIPAY(MyApplication.getContext().getString(R.string.mine_alipay)),
    MALIPAY(MyApplication.getContext().getString(R.string.mine_malipay)),

    MYORDER(MyApplication.getContext().getString(R.string.mine_my_order)),
    FIND_SIMILAR(MyApplication.getContext().getString(R.string.mine_my_order)),
    FEEDBACK(MyApplication.getContext().getString(R.string.feedback)),
    MYFEEDBACK(MyApplication.getContext().getString(R.string.myfeed)),


    SETTING(MyApplication.getContext().getString(R.string.mine_setting)),
    PERMISSION(MyApplication.getContext().getString(R.string.mine_setting)),
    MODIFICATION(MyApplication.getContext().getString(R.string.modification)),
    FREE(MyApplication.getContext().getString(R.string.free)),
    /**
     * Empty title, for use where no page title should be shown.
     */
    NULL("");

    private String title;

    PageType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each enum constant exists only once per process, so this changes the title that every later
     * getTitle call anywhere receives.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
