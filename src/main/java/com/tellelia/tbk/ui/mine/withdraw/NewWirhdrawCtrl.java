/*
 * Pages through withdrawal records 20 at a time into one list that the adapter reads directly.
 * Pull-to-refresh clears that list, bumps refreshGen and restarts at page 1. Load-more first
 * advances pageNum. Each request records the generation and page it was sent with: a response
 * arriving after a newer refresh is dropped, and a failed page is undone through rollBack. A 301
 * or 302 status clears the stored login keys and starts WeChat login again. The constructor calls
 * init before req_data, so the adapter exists before the first response can notify it.
 */
package com.tellelia.tbk.ui.mine.withdraw;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.core.LoadService;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.RecordModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.ActivityNewWirthdDetailrwBinding;
import com.tellelia.tbk.databinding.WirhdrawRecItemBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现记录列表
 */
public class NewWirhdrawCtrl extends BaseCtrl {
    
    public ActivityNewWirthdDetailrwBinding   binding;
    /**
     * setItems hands this same list object to the adapter, so every add or clear here changes what
     * the adapter shows, and each change is followed by a notify.
     */
    private List <RecordModel.DataBean>        list    = new ArrayList <>();
    private BindAdapter                        adapter;
    /**
     * The 1-based page number that the next request asks for.
     */
    private int                                pageNum = 1;
    /**
     * Incremented on each refresh. For example, a page 3 request sent at generation 0 whose
     * response arrives after a refresh moved refreshGen to 1 is ignored.
     */
    private int                                refreshGen;
    private Context                            context;
    /**
     * Set true after a response with a status other than 200 or with null data, and false after a
     * successful page.
     */
    public  ObservableField <Boolean>          isShow  = new ObservableField <>( false );
    private LoadService      mLoadService;
    public ObservableField <String> sum= new ObservableField <>();

    /**
     * init runs before the first req_data because the success path uses adapter.
     */
    public NewWirhdrawCtrl(ActivityNewWirthdDetailrwBinding binding, Context context ,LoadService mLoadService) {
        super( context );
        this.binding = binding;
        this.context = context;
        this.mLoadService = mLoadService;
        init();
        req_data();
    }
    
    private void init() {
        // The empty view shows from the start and is replaced only when a page brings at least one
        // row; if page 1 is empty, it stays.
        mLoadService.showCallback(EmptyCallback.class);
        binding.refreshLayout.setEnableAutoLoadMore( true );
        binding.refreshLayout.setOnRefreshListener( (refreshlayout) -> {
            // A refresh empties the list and resets to page 1 before requesting. The adapter is
            // notified at once so it never binds positions that no longer exist.
            list.clear();
            adapter.notifyDataSetChanged();
            refreshGen++;
            pageNum = 1;
            req_data();
            // Ends the refresh spinner 500 ms later whether or not the response has arrived; the
            // success path also finishes it.
            refreshlayout.finishRefresh( 500 );
        } );
        binding.refreshLayout.setOnLoadMoreListener( (refreshLayout) -> {
            // pageNum advances before the request and is moved back if that request fails.
            pageNum++;
            req_data();
            refreshLayout.finishLoadMore( 500 );
        } );
        // The listeners above reference adapter only when a gesture fires, by which point this
        // line has run.
        adapter = new BindAdapter( context );
        adapter.setItems( list );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( context );
        binding.lifeRec.setLayoutManager( linearLayoutManager );
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        binding.lifeRec.setAdapter( adapter );
    }
    
    public void req_data() {
        // Captured at send time so the callback and rollBack can compare them with the current
        // state.
        final int gen = refreshGen;
        final int page = pageNum;
        // When no network is detected, nothing is sent: a toast is shown and the page advance is
        // undone.
        if (NetUtil.detectAvailable( context )) {
            RetrofitUtils.getService().findwithdrawalsRecord(pageNum, 20).enqueue( new RequestCallBack <RecordModel>() {
                @Override
                public void onSuccess(Call <RecordModel> call , Response <RecordModel> response) {
                    // A response to a request sent before the latest refresh is dropped.
                    if (gen != refreshGen) {
                        return;
                    }
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Rows are appended after those already listed; a refresh has already
                        // emptied the list, so page 1 starts fresh.
                        list.addAll( response.body().getData() );
                        // showSuccess runs only when this page has rows; an empty later page
                        // leaves the current view as it is.
                        if (response.body().getData().size()>0){
                            mLoadService.showSuccess();
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        isShow.set( false );
                    } else {
                        isShow.set( true );
                        rollBack( gen, page );
                        binding.refreshLayout.setEnableRefresh( true );
                    }
                    
                    // 301 and 302 are not 200, so these responses have already taken the else
                    // branch above and rolled back the page before the stored login data is
                    // cleared.
                    if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove( WeChatInfo.class );
                        SharedInfo.getInstance().remove( "isLand" );
                        SharedInfo.getInstance().remove( UserInfo.class );
                        SharedInfo.getInstance().remove( "Authorization" );
                        SharedInfo.getInstance().remove( "code" );
                        SharedInfo.getInstance().remove( "openid" );
                        SharedInfo.getInstance().remove( "type" );
                        Util.weChatLogin(1);
                    }
                }

                @Override
                public void onFailure(Call<RecordModel> call, Throwable e) {
                    super.onFailure(call, e);
                    rollBack( gen, page );
                    Log.d("sssss",e.toString());
                }

            } );
        } else {
            ToastUtil.toast( "请检查网络连接！" );
            rollBack( gen, page );
        }
    }

    /**
     * Steps back only when no refresh happened since sending, the page was above 1, and pageNum
     * still equals it. For example, load-more moves 2 to 3 and the request fails, so pageNum
     * returns to 2 and the next load-more asks for 3 again; if another load-more had already moved
     * it to 4, nothing changes.
     */
    private void rollBack(int gen, int page) {
        if (gen == refreshGen && page > 1 && pageNum == page) {
            pageNum--;
        }
    }
    
    /**
     * Shows each withdrawal record as one row, reading the list passed to setItems.
     */
    public static class BindAdapter extends RecyclerView.Adapter <BindAdapter.BindingHolder> {
        List <RecordModel.DataBean>           items                   = new ArrayList <>();
        private                ItemClickListener       itemClickListener;
        private                AttentionClickListener  attentionClickListener;
        private                Context                 context;
        
        public BindAdapter(Context context) {
            this.context = context;
        }
        
        public void setItems(List <RecordModel.DataBean> items) {
            this.items = items;
        }
        
        
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
        
        
        public void attentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }
        
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            WirhdrawRecItemBinding itemBinding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ), R.layout.wirhdraw_rec_item, parent, false );
            return new BindingHolder( itemBinding );
        }
        
        
        @Override
        public void onBindViewHolder(BindingHolder holder , int position) {
            // bindData passes the bean to the layout, and the time, amount, status and remark
            // texts are then set directly on the views.
            holder.bindData( items.get(position) );
            holder.wirhdrawRecItemBinding.recTime.setText( items.get(position).getUpdateTime() );
            holder.wirhdrawRecItemBinding.recMoney.setText(  NumFormat.getNum( items.get(position).getAmount() ));
            // Status 1, 2 and 3 each get their own label; any other value sets no text.
            if (items.get(position).getApplicantStatus()==1){
                holder.wirhdrawRecItemBinding.recStatus.setText(  "提现中");
            }else if (items.get(position).getApplicantStatus()==2){
                holder.wirhdrawRecItemBinding.recStatus.setText(  "已到账");
            }else if (items.get(position).getApplicantStatus()==3){
                holder.wirhdrawRecItemBinding.recStatus.setText(  "提现失败");
            }
            // A null reason clears the remark so a reused row does not keep a reason from an
            // earlier item.
            if (items.get(position).getRefuseReason()!=null){
                holder.wirhdrawRecItemBinding.recRemark.setText( "提现失败:"+ items.get(position).getRefuseReason());
            }else{
                holder.wirhdrawRecItemBinding.recRemark.setText( "");
            }
        }
        
        @Override
        public int getItemCount() {
            return items.size();
        }
        
        
        class BindingHolder extends RecyclerView.ViewHolder{
            WirhdrawRecItemBinding wirhdrawRecItemBinding;
            public BindingHolder(WirhdrawRecItemBinding wirhdrawRecItemBinding) {
                super( wirhdrawRecItemBinding.getRoot() );
                this.wirhdrawRecItemBinding = wirhdrawRecItemBinding;
            }
            public void bindData(RecordModel.DataBean bean) {
                // Hands the bean to the item layout through a binding variable id.
                wirhdrawRecItemBinding.setVariable( 5 , bean );
            }
        }
        
        /**
         * item点击事件接口
         */
        public interface ItemClickListener {
            /**
             * Receives the clicked view and the adapter position of its row.
             */
            void onItemClicked(View view , int position);
        }
        
        /**
         * 关注点击事件
         */
        public interface AttentionClickListener {
            /**
             * Receives the clicked view and the adapter position, like ItemClickListener.
             */
            void onAttentionClicked(View view , int position);
        }
    }
}
