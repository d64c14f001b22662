/*
 * Base for controllers that hold a Context and, optionally, a LoadSir LoadService. Subclasses open
 * screens through explicit Intents and call stopLoading to show the content state.
 */
package com.tellelia.tbk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kingja.loadsir.core.LoadService;

/**
 * 控制器基类
 */
public class BaseCtrl {
    public Context mContext;
    public LoadService mLoadService;


    public BaseCtrl(Context context) {
        mContext = context;
    }

    public BaseCtrl(Context context, LoadService loadService) {
        mContext = context;
        mLoadService = loadService;
    }


    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // mContext should be an Activity; starting from another context kind needs
        // FLAG_ACTIVITY_NEW_TASK, which these helpers never add.
        mContext.startActivity(intent);
    }

    protected void openActivityCleanTop(Class<?> cls) {
        openActivityCleanTop(cls, null);
    }

    protected void openActivityCleanTop(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // setFlags replaces all flags. If cls is already in the task, the activities above it are
        // finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }


    public void stopLoading() {
        // Does nothing for controllers built with the one-argument constructor.
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }
}
