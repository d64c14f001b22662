/*
 * Drives a paged message list. It fetches 20 messages per page for the given type, adds them to a
 * list that the adapter shares by reference, and refreshes the balance with every fetch. On
 * creation and on pull-to-refresh, it waits 500 ms and then asks the server to mark all messages
 * read. When that call returns, it reloads the current page unless the status is 301 or 302. One
 * page counter is shared by refresh, load-more and the list callbacks: load-more advances it, and
 * a failed later page steps it back. A 301 or 302 list status clears the stored login data and
 * starts Util.weChatLogin(1).
 */
package com.tellelia.tbk.ui.message;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.AllMessageToReadModel;
import com.tellelia.tbk.bean.BalanceModel;
import com.tellelia.tbk.bean.MessageModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.ActivityNewsActionBinding;
import com.tellelia.tbk.databinding.NewsRecItemBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.ui.mine.alipay.AliPayActivity;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailActivity;
import com.tellelia.tbk.ui.mine.order.MyOrderActivity;
import com.tellelia.tbk.ui.mine.withdraw.NewWirthdDetailrwActivity;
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

public class NewsActionCtrl extends BaseCtrl {
    private ActivityNewsActionBinding binding;
    private Context context;
    private int type;
    private BindAdapter adapter;
    /**
     * Every loaded message in display order. The adapter holds this same list object, so rows
     * change by mutating it and then calling notifyDataSetChanged.
     */
    public List<MessageModel.DataBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1, for the next getMessageList call. Refresh resets it to 1, which
     * makes req_data clear the list before adding.
     */
    public int page = 1;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    /**
     * Load-state wrapper passed in by the activity. req_data switches it between the success view
     * and the empty view.
     */
    public LoadService mLoadService;
    /**
     * Text of the last balance from getBalance. It stays "0.0" until the first 200 response with
     * data arrives.
     */
    public ObservableField<String> balanceAmount = new ObservableField<>("0.0");

    public NewsActionCtrl(ActivityNewsActionBinding binding, Context context, int type, LoadService mLoadService) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.type = type;
        this.mLoadService = mLoadService;
        // req_data loads page 1 at once. allToread then reloads page 1 after about 500 ms once the
        // mark-read call completes.
        init();
        req_data();
        allToread();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);// 开启自动加载功能
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        //刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before allToread makes the reload it triggers replace the list
                // instead of appending to it.
                page = 1;
                allToread();
                // Ends the refresh animation after 300 ms. req_data also calls finishRefresh when
                // its response arrives.
                refreshlayout.finishRefresh(300);
            }
        });
        //加载更多监听
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page advances before the request is sent and is rolled back if the request
                // fails.
                page++;
                req_data();
                refreshlayout.finishLoadMore(300);
            }
        });

        // The adapter gets the same type, which it uses to pick the row icon set for type 1 or
        // type 2.
        adapter = new BindAdapter(context, type);
        // setItems stores this list object itself, so later changes made in req_data reach the
        // adapter.
        adapter.setItems(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);

        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // A tap that Util.isFastClick reports as too quick is dropped.
                if (Util.isFastClick()) return;
                if (list != null && list.size() > 0) {
                    // Routes by the row's news type. Types not named in this chain, such as 303 or
                    // 306, ignore the tap.
                    if (list.get(position).getNewsType() == 202) {
                        openActivity(NewWirthdDetailrwActivity.class);
                    } else if (list.get(position).getNewsType() == 203) {
                        AliPayActivity.callMe(context, 2);
                    } else if (list.get(position).getNewsType() == 301 || list.get(position).getNewsType() == 307 || list.get(position).getNewsType() == 308) {
                        //我的订单
                        openActivity(MyOrderActivity.class);
                    } else if (list.get(position).getNewsType() == 302 || list.get(position).getNewsType() == 305) {
                        openActivity(SubsidyDetailActivity.class);
                    } else if (list.get(position).getNewsType() == 304) {
                        MyOrderActivity.callMe(context, 3);
                    }
                }
            }
        });

    }


    /**
     * Fetches the current page of 20 messages for this controller's type, and in the same call
     * requests the balance. With no network it shows a toast and sends neither request.
     */
    public void req_data() {
        //拉取数据
        if (NetUtil.detectAvailable(context)) {
            UserInfo info= SharedInfo.getInstance().getEntity(UserInfo.class);
            RetrofitUtils.getService().getMessageList(page, 20, type).enqueue(new RequestCallBack<MessageModel>() {
            @Override
            public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Page 1 replaces the list, and any later page appends to it. For example,
                    // page 3 adds its rows after those already held from pages 1 and 2.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.body().getData());
                    // The empty view shows only when no items are listed at all.
                    if (list.size() > 0) {
                        mLoadService.showSuccess();
                    } else {
                        mLoadService.showCallback(EmptyCallback.class);
                    }
                    // Needed because the adapter reads the shared list directly and does not learn
                    // of changes by itself.
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // A rejected later page undoes the load-more increment, so the next load-more
                    // asks for the same page again. Page 1 is never stepped down.
                    if (page > 1) page--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
                // Checked after the branch above, so a 301 or 302 first rolls back the page. It
                // then clears the stored WeChat, user, token and login keys and starts
                // Util.weChatLogin(1).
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
                // Runs RequestCallBack's own onFailure first, then rolls back the page as in the
                // non-200 case.
                super.onFailure(call, t);
                if (page > 1) page--;

            }
        });
            //余额
            RetrofitUtils.getService().getBalance().enqueue(new RequestCallBack<BalanceModel>() {
                @Override
                public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        balanceAmount.set(String.valueOf(response.body().getData().getBalanceAmount()));
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<BalanceModel> call, Throwable t) {

                }
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    /**
     * 全部已读
     */
    public void allToread() {
        //延迟请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService().getAllMessageToRead("").enqueue(new RequestCallBack<AllMessageToReadModel>() {
                    @Override
                    public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                        // Any status except 301 or 302 reloads the current page, 200 included; for
                        // example, a 500 still reloads. On 301 or 302 the list is not reloaded.
                        if (response.body().getStatus() == 200) {
                            req_data();
                        } else if (response.body().getStatus() != 301 && response.body().getStatus() != 302) {
                            req_data();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                        // A failed mark-read call still reloads the current page after
                        // RequestCallBack's own failure handling.
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                        req_data();
                    }
                });

            }
        }, 500);
    }

    /**
     * Renders MessageModel rows into news_rec_item views. newsType picks the unread and read icons
     * for types 1 and 2. Other values leave the icon as the item binding sets it.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private Context context;
        private int newsType;
        /**
         * Replaced by setItems. Until then the adapter shows no rows.
         */
        private List<MessageModel.DataBean> items = new ArrayList<>();

        public BindAdapter(Context context, int newsType) {
            this.context = context;
            this.newsType = newsType;
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        private ItemClickListener itemClickListener;

        public void setItems(List<MessageModel.DataBean> items) {
            this.items = items;

        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_rec_item, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            // The listener captures the position the row was bound at, and the controller uses it
            // to index its list. setItemClickListener must have been called before any row is
            // tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            RequestOptions.circleCropTransform();
            if (newsType == 1) {
                // An unread row (hasRead 0) plays the GIF once, then gets the read icon as its
                // background 2 seconds later. A read row (hasRead 1) gets the read icon at once.
                // Any other value changes nothing.
                if (items.get(position).getHasRead() == 0) {
                    try {
                        GifDrawable gifFromResource = new GifDrawable(context.getResources(), R.mipmap.icon_news_shouru);
                        gifFromResource.setLoopCount(1);
                        holder.newsRecItemBinding.img.setImageDrawable(gifFromResource);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the change if the holder was rebound to another position
                            // within the 2 seconds, so a recycled view does not take this row's
                            // icon.
                            if (holder.getAdapterPosition() == position) {
                                holder.newsRecItemBinding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
                            }
                        }
                    }, 2000);
                } else if (items.get(position).getHasRead() == 1) {
                    holder.newsRecItemBinding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
                }

            } else if (newsType == 2) {
                // The same sequence as type 1, using the action icons.
                if (items.get(position).getHasRead() == 0) {
                    try {
                        GifDrawable gifFromResource = new GifDrawable(context.getResources(), R.mipmap.icon_news_action_g);
                        gifFromResource.setLoopCount(1);
                        holder.newsRecItemBinding.img.setImageDrawable(gifFromResource);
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
                    holder.newsRecItemBinding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
                }

            }
            holder.newsRecItemBinding.newsTime.setText(items.get(position).getDateRemark());
            holder.newsRecItemBinding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.newsRecItemBinding.newsContent.setText(items.get(position).getNewsContent());
            // The label text depends on the news type, and the type groups checked here do not
            // overlap. Types not listed here show the label's layout text.
            holder.newsRecItemBinding.newInform.setText(holder.defaultInform);
            if (items.get(position).getNewsType() == 502) {
                holder.newsRecItemBinding.newInform.setText("点击修改");
            }
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 706) {
                holder.newsRecItemBinding.newInform.setText("查看明细");
            }

            if (items.get(position).getNewsType() == 2) {
                holder.newsRecItemBinding.newInform.setText("我的粉丝");
            }


            if (items.get(position).getNewsType() == 701 ||
                    items.get(position).getNewsType() == 703
                    || items.get(position).getNewsType() == 704
                    || items.get(position).getNewsType() == 705
                    || items.get(position).getNewsType() == 707
                    || items.get(position).getNewsType() == 708
                    || items.get(position).getNewsType() == 601
                    || items.get(position).getNewsType() == 602
                    || items.get(position).getNewsType() == 606) {
                holder.newsRecItemBinding.newInform.setText("查看订单");
            }
            if (items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801) {
                holder.newsRecItemBinding.newInform.setText("查看金币");
            }

            // Label and arrow are hidden only when the type has no label text above (and is not
            // 202) and StringUtil.isNotNull rejects the jump link. For example, type 304 with no
            // link hides them, while type 202 with no link shows the layout's default text.
            if (items.get(position).getNewsType() != 5
                    && items.get(position).getNewsType() != 502
                    && !StringUtil.isNotNull(items.get(position).getJumpLink())
                    && items.get(position).getNewsType() != 201
                    && items.get(position).getNewsType() != 801
                    && items.get(position).getNewsType() != 202
                    && items.get(position).getNewsType() != 701
                    && items.get(position).getNewsType() != 703
                    && items.get(position).getNewsType() != 704
                    && items.get(position).getNewsType() != 705
                    && items.get(position).getNewsType() != 706
                    && items.get(position).getNewsType() != 707
                    && items.get(position).getNewsType() != 708
                    && items.get(position).getNewsType() != 606
                    && items.get(position).getNewsType() != 601
                    && items.get(position).getNewsType() != 602
                    && items.get(position).getNewsType() != 603
                    && items.get(position).getNewsType() != 2) {
                // Both branches set visibility explicitly, because a recycled holder keeps
                // whatever the previous row set.
                holder.newsRecItemBinding.newInform.setVisibility(View.GONE);
                holder.newsRecItemBinding.newImg.setVisibility(View.GONE);
            } else {
                holder.newsRecItemBinding.newInform.setVisibility(View.VISIBLE);
                holder.newsRecItemBinding.newImg.setVisibility(View.VISIBLE);
            }


        }


        @Override
        public int getItemCount() {
            // Counts the shared list, so the count reflects req_data's changes once the adapter is
            // notified.
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            NewsRecItemBinding newsRecItemBinding;
            /**
             * Label text as inflated from the layout. Each bind uses it to reset the label before
             * the type checks override it.
             */
            CharSequence defaultInform;

            public BindingHolder(NewsRecItemBinding binding) {
                super(binding.getRoot());
                newsRecItemBinding = binding;
                defaultInform = binding.newInform.getText();
            }

            public void bindData(MessageModel.DataBean dataBean) {
                // Hands the row's bean to the item binding so that the layout's binding
                // expressions can read it.
                newsRecItemBinding.setVariable(5, dataBean);
            }


        }
    }
}
