package com.tellelia.tbk.ui.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.AllMessageToReadModel;
import com.tellelia.tbk.bean.H5ServiceModel;
import com.tellelia.tbk.bean.MessageModel;
import com.tellelia.tbk.bean.NoReadMessageModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.VxModel;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.NewNewsFragmentBinding;
import com.tellelia.tbk.databinding.NewsRecItem2Binding;
import com.tellelia.tbk.databinding.NewsRecItemBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.mine.alipay.AliPayActivity;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailActivity;
import com.tellelia.tbk.ui.mine.order.MyOrderActivity;
import com.tellelia.tbk.ui.mine.withdraw.NewWirthdDetailrwActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.Call;
import retrofit2.Response;

public class NewsFragmentCtrl extends BaseCtrl {
    public List<MessageModel.DataBean> list = new ArrayList<>();
    public List<MessageModel.DataBean> list2 = new ArrayList<>();
    public int page = 0;
    private Context context;
    private NewNewsFragmentBinding binding;
    private BindAdapter adapter;
    private BindAdapter2 adapter2;

    private int startWidth, endWidth, startHeight, endHeight;
    private boolean customerServiceIsOpen = false;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<String> withdrawable3 = new ObservableField<>("0.0");
    public ObservableField<String> count = new ObservableField<>("0");
    public ObservableField<Boolean> showToast = new ObservableField<>(false); //全部已读
    public ObservableField<Boolean> isShow1 = new ObservableField<>(true);   //最新动态
    public ObservableField<Boolean> isShow2= new ObservableField<>(true); //最新收支
    private PopupWindow popupWindow;
    private String vxCode;
    private Activity activity;

    public NewsFragmentCtrl(NewNewsFragmentBinding binding, Context context, Activity activity) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.activity= activity;
        init();
        animation();
        getVxCode();
    }

    private void animation() {
        endWidth = binding.reLayout.getResources().getDisplayMetrics().widthPixels;
        unDisplayViewSize(binding.reLayoutItem);

        //设置具体宽度数值，动画的就是这个宽度
        ViewTreeObserver vto2 = binding.reLayout.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                binding.reLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startWidth = binding.reLayout.getMeasuredWidth();
                Log.e("xxx", binding.reLayout.getMeasuredHeight() + ",-------- " + binding.reLayout.getMeasuredWidth());
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.messageScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (customerServiceIsOpen) {
                        changeToClose(v);
                    }
                }
            });
        }
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                list2.clear();
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                page = 0;
                req_data();
                refreshLayout.finishRefresh(300);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 20;
                refreshLayout.finishLoadMore(300);
            }
        });

        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                if (Util.isFastClick()) {
                    return;
                }
                if (list.size() > 0) {
                    if (list.get(position).getNewsType() == 202) {
                        openActivity(NewWirthdDetailrwActivity.class);
                    } else if (list.get(position).getNewsType() == 203){
                        AliPayActivity.callMe(context, 2);
                    } else if (list.get(position).getNewsType() == 301 || list.get(position).getNewsType() == 307 || list.get(position).getNewsType() == 308) {
                        openActivity(MyOrderActivity.class);
                    } else if (list.get(position).getNewsType() == 302 || list.get(position).getNewsType() == 305) {
                        openActivity(SubsidyDetailActivity.class);
                    } else if (list.get(position).getNewsType() == 304) {
                        MyOrderActivity.callMe(context, 3);
                    }
                }
            }
        });

        adapter2 = new BindAdapter2(context);
        adapter2.setItems(list2);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        binding.lifeRec2.setLayoutManager(mLayoutManager2);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec2.setHasFixedSize(true);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setAdapter(adapter2);
        adapter2.setItemClickListener(new BindAdapter2.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                if (Util.isFastClick()) {
                    return;
                }
                list2.size();
            }
        });
    }

    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
            RetrofitUtils.getService()
                    .getMessageList(page, 3, 2)
                    .enqueue(new RequestCallBack<MessageModel>() {
                        @Override
                        public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            	binding.layout5.setVisibility(View.VISIBLE);
                                binding.actionLayout.setBackgroundResource(R.drawable.mine_shape4);
                                list.clear();
                                list.addAll(response.body().getData());
                                isShow1.set(true);
                                if (list.size() > 0) {
                                    isShow.set(false);
                                }
                                if (list.size() < 3) {
                                    binding.newInform.setVisibility(View.GONE);
                                    binding.newImg.setVisibility(View.GONE);
                                } else {
                                    binding.newInform.setVisibility(View.VISIBLE);
                                    binding.newImg.setVisibility(View.VISIBLE);
                                }
                                StringBuilder str2 = new StringBuilder();
                                for (int i = 0; i < list.size(); i++) {
                                    str2.append(list.get(i).getTableId());
                                    str2.append(",");
                                }
                                clearMessg(str2);
                                adapter.notifyDataSetChanged();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else {
                            	binding.layout5.setVisibility(View.GONE);
                                binding.actionLayout.setBackgroundResource(R.drawable.mine_shape5);
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                isShow1.set(false);
                            }
                            if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                Util.weChatLogin(1);
                            }

                        }

                        @Override
                        public void onFailure(Call<MessageModel> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });

            RetrofitUtils.getService()
                    .getMessageList(page, 3, 1)
                    .enqueue(new RequestCallBack<MessageModel>() {
                        @Override
                        public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            	binding.actionLayout.setVisibility(View.VISIBLE);
                                list2.clear();
                                list2.addAll(response.body().getData());
                                isShow2.set(true);
                                if (list2.size() < 3) {
                                    binding.newInform2.setVisibility(View.GONE);
                                    binding.newImg2.setVisibility(View.GONE);
                                } else {
                                    binding.newInform2.setVisibility(View.VISIBLE);
                                    binding.newImg2.setVisibility(View.VISIBLE);
                                }
                                StringBuilder str2 = new StringBuilder();
                                for (int i = 0; i < list2.size(); i++) {
                                    str2.append(list2.get(i).getTableId());
                                    str2.append(",");
                                }
                                clearMessg(str2);
                                adapter2.notifyDataSetChanged();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.actionLayout.setVisibility(View.GONE);
                                isShow2.set(false);
                            }
                            if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                Util.weChatLogin(1);
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("menssage", t.toString());
                        }
                    });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

        RetrofitUtils.getService()
                .getNoReadMessage("")
                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                    @Override
                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.layoutClear.setEnabled(true);
                            showToast.set(false);
                            binding.text2.setVisibility(View.VISIBLE);
                            binding.text2.setText("(" + response.body().getData().getNoReadNumber() + ")");
                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                    String.class).postValue(response.body().getData().getNoReadNumber());
                        } else {
                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                    String.class).postValue("0");
                            binding.text2.setVisibility(View.GONE);
                            showToast.set(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });

        RetrofitUtils.getService()
                .getNoReadMessage("1")
                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                    @Override
                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                            binding.btnMainNotification2.setText(response.body().getData().getNoReadNumber());
                        } else {
                            binding.btnMainNotification2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });

        RetrofitUtils.getService()
                .getNoReadMessage("2")
                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                    @Override
                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                            binding.btnMainNotification.setText(response.body().getData().getNoReadNumber());
                        } else {
                            binding.btnMainNotification.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });
    }

    private void clearMessg(StringBuilder str) {
        RetrofitUtils.getService()
                .getMessageToRead(str.toString())
                .enqueue(new RequestCallBack<AllMessageToReadModel>() {

                    @Override
                    public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().isData()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        RetrofitUtils.getService()
                                                .getNoReadMessage("1")
                                                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                                                    @Override
                                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                                                            binding.btnMainNotification2.setText(response.body().getData().getNoReadNumber());
                                                        } else {
                                                            binding.btnMainNotification2.setVisibility(View.GONE);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                                        super.onFailure(call, t);
                                                        Log.d("sssss", t.toString());
                                                    }
                                                });

                                        RetrofitUtils.getService()
                                                .getNoReadMessage("2")
                                                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                                                    @Override
                                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                                                            binding.btnMainNotification.setText(response.body().getData().getNoReadNumber());
                                                        } else {
                                                            binding.btnMainNotification.setVisibility(View.GONE);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                                        super.onFailure(call, t);
                                                        Log.d("sssss", t.toString());
                                                    }
                                                });

                                        RetrofitUtils.getService()
                                                .getNoReadMessage("")
                                                .enqueue(new RequestCallBack<NoReadMessageModel>() {
                                                    @Override
                                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            binding.layoutClear.setEnabled(true);
                                                            binding.text2.setVisibility(View.VISIBLE);
                                                            binding.text2.setText("(" + response.body().getData().getNoReadNumber() + ")");
                                                            showToast.set(false);
                                                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                                                    String.class).postValue(response.body().getData().getNoReadNumber());
                                                        } else {
                                                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                                                    String.class).postValue("0");
                                                            binding.text2.setVisibility(View.GONE);
                                                            showToast.set(true);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                                        super.onFailure(call, t);
                                                        Log.d("sssss", t.toString());
                                                    }
                                                });
                                    }
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });
    }

    public void toWeb(View view) {
        if (Util.isFastClick()) {
            return;
        }
    }

    public void toIncome(View view) {
        if (Util.isFastClick()) {
            return;
        }
        RetrofitUtils.getService()
                .getAllMessageToRead("2")
                .enqueue(new RequestCallBack<AllMessageToReadModel>() {
                    @Override
                    public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                        if (response.body().getStatus() == 200) {
                            binding.btnMainNotification.setVisibility(View.GONE);
                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                    String.class).postValue("0");
                            response.body().isData();
                        } else {
                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        openActivity(NewsActionActivity.class, bundle);
    }

    public void toAction(View view) {
        if (Util.isFastClick()) {
            return;
        }
        RetrofitUtils.getService()
                .getAllMessageToRead("1")
                .enqueue(new RequestCallBack<AllMessageToReadModel>() {
                    @Override
                    public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                        if (response.body().getStatus() == 200) {
                            binding.btnMainNotification2.setVisibility(View.GONE);
                            LiveDataBus.get().with("RECEIVER_MESSAGE",
                                    String.class).postValue("0");
                            response.body().isData();
                        } else {
                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });

        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        openActivity(NewsActionActivity.class, bundle);
    }

    public void clearNews(View view) {
        if (showToast.get()) {
            ToastUtil.toast("暂无未读消息");
        } else {
        	binding.gif1.setVisibility(View.VISIBLE);
            binding.gif2.setVisibility(View.VISIBLE);
            RetrofitUtils.getService()
                    .getAllMessageToRead("")
                    .enqueue(new RequestCallBack<AllMessageToReadModel>() {
                        @Override
                        public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                            if (response.body().getStatus() == 200) {
                                binding.btnMainNotification2.setVisibility(View.GONE);
                                binding.btnMainNotification.setVisibility(View.GONE);
                                binding.text2.setVisibility(View.GONE);
                                LiveDataBus.get().with("RECEIVER_MESSAGE",
                                        String.class).postValue("0");
                                response.body().isData();
                            } else {
                                binding.btnMainNotification2.setVisibility(View.VISIBLE);
                                binding.btnMainNotification.setVisibility(View.VISIBLE);
                                binding.text2.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("sssss", t.toString());
                        }
                    });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.gif1.setVisibility(View.GONE);
                    binding.gif2.setVisibility(View.GONE);
                }
            }, 400);

        }
    }

    public void changeToOpen(View view) {
        RetrofitUtils.getService()
                .getCompanyCustomer()
                .enqueue(new RequestCallBack<H5ServiceModel>() {
                    @Override
                    public void onSuccess(Call<H5ServiceModel> call, Response<H5ServiceModel> response) {
                        if (response.body().getStatus() == 200) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "");
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 开启客服放大动画
     */
    private void openService() {
        if (binding.reLayoutItem == null || binding.iamge == null || startHeight < 0 || endHeight < 0) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = binding.iamge.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                binding.iamge.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("测试：-------", "end  -----------------");
                binding.reLayoutItem.setVisibility(View.VISIBLE);
                binding.iamge.setVisibility(View.GONE);
                changeScale();
                changeHeight();
            }
        });
        valueAnimator.start();
    }

    private void changeHeight() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = binding.reLayoutItem.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                binding.reLayoutItem.setLayoutParams(layoutParams);
                customerServiceIsOpen = true;
            }
        });
        valueAnimator.start();
    }

    /**
     * 点击关闭按钮以后，关闭大图，成小图
     *
     * @param view
     */
    public void changeToClose(View view) {
        if (binding.reLayoutItem == null || endWidth <= 0 || endHeight <= 0) {
            return;
        }

        customerServiceIsOpen = false;
        changeScale();
        openToCloseChangeHeight();
    }

    /**
     * 点击复制客服微信
     *
     * @param view
     */
    public void copyVxNum(View view) {
        Log.e("xxx", "copyVxNum: 复制成功");
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", vxCode);
        manager.setPrimaryClip(cd);

        changeToClose(view);

        ToastUtil.toast("复制成功");
    }

    private void openToCloseChangeHeight() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(endHeight, startHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = binding.reLayoutItem.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                binding.reLayoutItem.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.iamge.setVisibility(View.VISIBLE);
                binding.reLayoutItem.setVisibility(View.GONE);
                openToCloseChangeWidth();
            }
        });
        valueAnimator.start();
    }

    private void openToCloseChangeWidth() {
        if (binding.iamge == null || endWidth <= 0 || startWidth <= 0) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(endWidth, startWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = binding.iamge.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                binding.iamge.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                customerServiceIsOpen = false;
            }
        });
        valueAnimator.start();
    }

    public int unDisplayViewSize(View view) {
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(endWidth, height);
        startHeight = view.getMeasuredHeight();

        endHeight = startHeight + 10;
        Log.e("AAA", "unDisplayViewSize: " + " 布局高度" + startHeight);

        return startHeight;
    }

    public static class BindAdapter2 extends RecyclerView.Adapter<BindAdapter2.BindingHolder> {
        private List<MessageModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;

        public BindAdapter2(Context context) {
            this.context = context;
        }

        public void setItems(List<MessageModel.DataBean> data) {
            this.items = data;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItem2Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_rec_item2, parent, false);
            return new BindingHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });

            RequestOptions.circleCropTransform();

            if (items.get(position).getHasRead() == 0) {
                try {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_news_shouru);
                    gifDrawable.setLoopCount(1);
                    holder.newsRecItem2Binding.img.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getAdapterPosition() == position) {
                            holder.newsRecItem2Binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
                        }
                    }
                }, 2000);
            } else if (items.get(position).getHasRead() == 1) {
                holder.newsRecItem2Binding.img.setImageDrawable(null);
                holder.newsRecItem2Binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
            }

            holder.newsRecItem2Binding.newsTime.setText(items.get(position).getDateRemark());
            holder.newsRecItem2Binding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.newsRecItem2Binding.newsContent.setText(items.get(position).getNewsContent());
            if (items.get(position).getNewsType() == 502) {
                holder.newsRecItem2Binding.newInform.setText("点击修改");
            }
            if (items.get(position).getNewsType() == 5 ||
                    items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 706) {
                holder.newsRecItem2Binding.newInform.setText("查看明细");
            }
            if (items.get(position).getNewsType() == 2) {
                holder.newsRecItem2Binding.newInform.setText("我的粉丝");
            }
            if (items.get(position).getNewsType() == 701 ||
                    items.get(position).getNewsType() == 703 || items.get(position).getNewsType() == 704 ||
                    items.get(position).getNewsType() == 705 || items.get(position).getNewsType() == 707 || items.get(position).getNewsType() == 708 ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 ||
                    items.get(position).getNewsType() == 606) {
                holder.newsRecItem2Binding.newInform.setText("查看订单");
            }
            if (items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801) {
                holder.newsRecItem2Binding.newInform.setText("查看金币");
            }
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 502 || StringUtil.isNotNull(items.get(position).getJumpLink())
                    || items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801 || items.get(position).getNewsType() == 202 ||
                    items.get(position).getNewsType() == 701 || items.get(position).getNewsType() == 703 || items.get(position).getNewsType() == 704 ||
                    items.get(position).getNewsType() == 705 || items.get(position).getNewsType() == 706 || items.get(position).getNewsType() == 707 ||
                    items.get(position).getNewsType() == 708 || items.get(position).getNewsType() == 606 ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 || items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 2) {
                holder.newsRecItem2Binding.newInform.setVisibility(View.VISIBLE);
                holder.newsRecItem2Binding.newImg.setVisibility(View.VISIBLE);
            } else {
                holder.newsRecItem2Binding.newInform.setVisibility(View.GONE);
                holder.newsRecItem2Binding.newImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            NewsRecItem2Binding newsRecItem2Binding;

            public BindingHolder(NewsRecItem2Binding binding) {
                super(binding.getRoot());
                this.newsRecItem2Binding = binding;
            }

            public void bindData(MessageModel.DataBean item) {
                newsRecItem2Binding.setVariable(5, item);
            }
        }
    }

    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private List<MessageModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<MessageModel.DataBean> data) {
            this.items = data;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_rec_item, parent, false);
            return new BindingHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            RequestOptions.circleCropTransform();

            if (items.get(position).getHasRead() == 0) {
                try {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_news_action_g);
                    gifDrawable.setLoopCount(1);
                    holder.newsRecItemBinding.img.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getAdapterPosition() == position) {
                            holder.newsRecItemBinding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
                        }
                    }
                }, 2000);
            } else if (items.get(position).getHasRead() == 1) {
                holder.newsRecItemBinding.img.setImageDrawable(null);
                holder.newsRecItemBinding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
            }

            holder.newsRecItemBinding.newsTime.setText(items.get(position).getDateRemark());
            holder.newsRecItemBinding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.newsRecItemBinding.newsContent.setText(items.get(position).getNewsContent());
            if (items.get(position).getNewsType() == 502) {
                holder.newsRecItemBinding.newInform.setText("点击修改");
            }
            if (items.get(position).getNewsType() == 5 ||
                    items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 706) {
                holder.newsRecItemBinding.newInform.setText("查看明细");
            }
            if (items.get(position).getNewsType() == 2) {
                holder.newsRecItemBinding.newInform.setText("我的粉丝");
            }
            if (items.get(position).getNewsType() == 701 ||
                    items.get(position).getNewsType() == 703 || items.get(position).getNewsType() == 704 ||
                    items.get(position).getNewsType() == 705 || items.get(position).getNewsType() == 707 || items.get(position).getNewsType() == 708 ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 ||
                    items.get(position).getNewsType() == 606) {
                holder.newsRecItemBinding.newInform.setText("查看订单");
            }
            if (items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801) {
                holder.newsRecItemBinding.newInform.setText("查看金币");
            }
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 502 || StringUtil.isNotNull(items.get(position).getJumpLink())
                    || items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801 || items.get(position).getNewsType() == 202 ||
                    items.get(position).getNewsType() == 701 || items.get(position).getNewsType() == 703 || items.get(position).getNewsType() == 704 ||
                    items.get(position).getNewsType() == 705 || items.get(position).getNewsType() == 706 || items.get(position).getNewsType() == 707 ||
                    items.get(position).getNewsType() == 708 || items.get(position).getNewsType() == 606 ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 || items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 2) {
                holder.newsRecItemBinding.newInform.setVisibility(View.VISIBLE);
                holder.newsRecItemBinding.newImg.setVisibility(View.VISIBLE);
            } else {
                holder.newsRecItemBinding.newInform.setVisibility(View.GONE);
                holder.newsRecItemBinding.newImg.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            NewsRecItemBinding newsRecItemBinding;

            public BindingHolder(NewsRecItemBinding binding) {
                super(binding.getRoot());
                this.newsRecItemBinding = binding;
            }

            public void bindData(MessageModel.DataBean item) {
                newsRecItemBinding.setVariable(5, item);
            }
        }
    }

    private void changeScale() {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.reLayoutItem, "scaleY", 1.0f, 0.8f, 1.0f);
        scaleY.setDuration(200);
        scaleY.setRepeatCount(1);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.start();
    }

    /**
     * 获取客服微信
     */
    private void getVxCode() {
        RetrofitUtils.getService()
                .getCustomerServiceVx()
                .enqueue(new RequestCallBack<VxModel>() {
                    @Override
                    public void onSuccess(Call<VxModel> call, Response<VxModel> response) {
                        if (response.body().getStatus() == 200) {
                            VxModel.DataBean data = response.body().getData();
                            if (data != null) {
                                vxCode = data.getWxAccount();

                                if (StringUtil.isNotNull(vxCode)) {
                                    binding.tv.setText("专属客服微信号：" + vxCode);
                                } else {
                                    binding.tv.setText("专属客服微信号：");
                                }

                                if (!TextUtils.isEmpty(data.getWximgUrl())) {
                                    Glide.with(context).load(data.getWximgUrl()).into(binding.photo);
                                } else {
                                    binding.photo.setImageResource(R.mipmap.photo);
                                }

                                openService();
                            }
                        }
                    }
                });
    }
}
