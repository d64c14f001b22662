/*
 * Runs the search screen: it sets up the input box, hot-search and history tags, the suggestion
 * list, the guess-keyword buttons and the sort tabs on the data binding, then hands the chosen
 * keyword to SearhListActivity. The constructors call req_data first, then init, then
 * initPopWindow. Each path that starts a search puts the keyword at the head of stringList, writes
 * that list as JSON under "history" in SharedInfo, reads "searchType" back, opens the result list
 * with the keyword and sort, and finishes the activity. The field string holds the current input;
 * it is used both to drop late suggestion responses and to choose the text to grey out.
 */
package com.tellelia.tbk.ui.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.bean.HotSearchModel;
import com.tellelia.tbk.bean.OauthTokenMo;
import com.tellelia.tbk.bean.SearchGuessKeywordModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.VagueSearchModel;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.ActivitySearchBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.DpUtils;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.flowtaglayout.FlowLayout;
import com.tellelia.tbk.widgets.flowtaglayout.TagAdapter;
import com.tellelia.tbk.widgets.flowtaglayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchCtrl implements View.OnClickListener {
    private Context mContext;
    private ActivitySearchBinding binding;
    private SearchActivity activity;
    /**
     * Hot-search entries from getHotSearch. idFlowlayout2 tag positions index straight into this
     * list.
     */
    private List<HotSearchModel.DataBean> list = new ArrayList<>();
    /**
     * Search history, newest first. getHistory replaces this object with a new list parsed from
     * Gson, so other code must read the field itself and not keep the old reference.
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();
    public ObservableField<Boolean> isGone = new ObservableField<>(false);//是否显示清空按钮

    private TextWatcher watcher;
    private String search;
    /**
     * Text passed to the second constructor. When it is non-empty, init puts it in the box and
     * asks for suggestions before the watcher is attached.
     */
    private String searchString;//显示搜索数据
    /**
     * toSearchInput compares each response's query against this value. setData uses it as the text
     * to highlight in each suggestion row.
     */
    public ObservableField<String> string = new ObservableField<>();//软件盘输入的值
    private PopupWindow mPopupWindow;
    private CommonRVAdapter<String> mPopAdapter;
    /**
     * Backing list for mPopAdapter. It is refilled in place by toSearchInput and cleared when the
     * input becomes empty.
     */
    private List<String> mSearchData = new ArrayList<>();
    /**
     * Sort value for SearhListActivity: "" after the first or third tab is tapped, "0" after the
     * second.
     */
    private String sort = "";
    /**
     * Cached copy only. Each search reads "searchType" from SharedInfo again, and onClick writes
     * 1, 3 or 2 there.
     */
    private int searchType = 1;
    /**
     * Guess keywords. Only the keyword list of the first entry is used, for the hint and for up to
     * four key buttons.
     */
    private List<SearchGuessKeywordModel.DataBean> searchData = new ArrayList<>();

    /**
     * The call order matters. init runs before initPopWindow, so mPopAdapter is still null while
     * init sets up its listeners.
     */
    public SearchCtrl(ActivitySearchBinding binding, SearchActivity mContext) {
        this.mContext = mContext;
        this.binding = binding;
        this.activity = mContext;
        req_data();
        init();
        initPopWindow();
    }

    /**
     * Same as the first constructor, but it also seeds a preset query and the guess-keyword
     * buttons.
     */
    public SearchCtrl(ActivitySearchBinding binding, SearchActivity mContext,String s,List<SearchGuessKeywordModel.DataBean> searchData) {
        this.mContext = mContext;
        this.binding = binding;
        this.activity = mContext;
        this.searchString=s;
        this.searchData=searchData;
        req_data();
        init();
        initPopWindow();
    }

    /**
     * Sets up focus, the space filter and the soft keyboard, then attaches the tag, editor-action
     * and text listeners, and finally fills the guess-keyword rows.
     */
    public void init() {
        //获得焦点
        binding.edt.setFocusable(true);
        binding.edt.setFocusableInTouchMode(true);
        binding.edt.requestFocus();

        setEditTextInputSpace(binding.edt);
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Caps the history tags at five lines.
        binding.idFlowlayout.setMaxLine(5);
        binding.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tap acts only when Util.isFastClick returns false. A history tag searches
                // its stored text without adding it to history again.
                if (!Util.isFastClick()){
                    searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                    SearhListActivity.callMe(activity, stringList.get(position).getText(), "", searchType, sort);
                    activity.finish();
                }
                return true;
            }
        });

        binding.idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag is added to history before the search, unlike a history tag.
                if (!Util.isFastClick()){
                    OauthTokenMo mo=new OauthTokenMo();
                    mo.setText(list.get(position).getKeyword());
                    stringList.add(0,mo);

                    Gson gson = new Gson();
                    String s = gson.toJson(stringList);
                    SharedInfo.getInstance().saveValue("history", s);
                    searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                    SearhListActivity.callMe(activity, list.get(position).getKeyword(), "", searchType, sort);
                    activity.finish();
                }
                return true;
            }
        });

        binding.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions lets
                // the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Non-empty input goes through toSearch. Empty input searches the hint text
                    // instead and records the hint in history.
                    if (StringUtil.isNotNull(binding.edt.getText().toString())) {
                        hideKeyboard(binding.edt);
                        toSearch(v);
                    } else {
                        searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                        SearhListActivity.callMe(activity, binding.edt.getHint().toString(), "", searchType, sort);
                        OauthTokenMo mo=new OauthTokenMo();
                        mo.setText(binding.edt.getHint().toString());
                        stringList.add(0,mo);
                        Gson gson = new Gson();
                        String s = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s);

                        // Clearing the box fires the text watcher with empty text before the
                        // activity finishes.
                        binding.edt.setText("");
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });

        // The preset is set before the watcher is added, so this setText does not reach the
        // watcher. toSearchInput is called directly instead.
        if (StringUtil.isNotNull(searchString)){
            binding.edt.setText(searchString);
            binding.edt.setSelection(searchString.length());
            isGone.set(true);
            string.set(searchString);
            toSearchInput(searchString);
        }

        binding.edt.addTextChangedListener(new TextWatcher() {     //监听输入框中字符
            // Runs on every edit, including delete() and the clear at the end of the hint search.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Non-empty input shows the clear button. Empty input hides it and empties the
                // suggestion list at once, without waiting for a network reply.
                if(StringUtil.isNotNull(s.toString())){
                    isGone.set(true);
                }else {
                    isGone.set(false);
                    mSearchData.clear();
                    mPopAdapter.notifyDataSetChanged();
                }
                string.set(s.toString());
                // A suggestion request goes out on every text change. Only a response for the
                // current input updates the list shown.
                toSearchInput(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);

        binding.key.setOnClickListener(this);
        binding.key1.setOnClickListener(this);
        binding.key2.setOnClickListener(this);
        binding.key3.setOnClickListener(this);

        // Chooses by list size. Four or more keywords fill key to key3. Exactly three fill key to
        // key2. Exactly two fill key and key1 and hide keyLayout2. In every case both layouts stay
        // visible except where noted. With one keyword only the hint is set, and the layout
        // visibility is left as inflated.
        if (searchData!=null&&searchData.size()>0&&searchData.get(0).getKeywordList().size()>0){
            binding.edt.setHint(searchData.get(0).getKeywordList().get(0));
            for (int i=0;i<searchData.get(0).getKeywordList().size();i++){
                if (searchData.get(0).getKeywordList().size()>=4){
                    binding.key.setText(searchData.get(0).getKeywordList().get(0));
                    binding.key1.setText(searchData.get(0).getKeywordList().get(1));
                    binding.key2.setText(searchData.get(0).getKeywordList().get(2));
                    binding.key3.setText(searchData.get(0).getKeywordList().get(3));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.VISIBLE);
                }else if (searchData.get(0).getKeywordList().size()>=3){
                    binding.key.setText(searchData.get(0).getKeywordList().get(0));
                    binding.key1.setText(searchData.get(0).getKeywordList().get(1));
                    binding.key2.setText(searchData.get(0).getKeywordList().get(2));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.VISIBLE);
                }else if (searchData.get(0).getKeywordList().size()>=2){
                    binding.key.setText(searchData.get(0).getKeywordList().get(0));
                    binding.key1.setText(searchData.get(0).getKeywordList().get(1));
                    binding.keyLayout1.setVisibility(View.VISIBLE);
                    binding.keyLayout2.setVisibility(View.GONE);
                }
            }
        }else {
            binding.keyLayout1.setVisibility(View.GONE);
            binding.keyLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the adapter for the suggestion RecyclerView searchRec over mSearchData. Tapping a row
     * records that row in history and searches it.
     */
    private void initPopWindow() {
        mPopAdapter = new CommonRVAdapter<String>(R.layout.item_pop_search, mSearchData) {

            @Override
            public void setData(BaseViewHolder holder, String item) {
                // Greys the first match of the current input. For example, input "ab" in item
                // "cabd" gives start 1 and a span from 1 to 3. Items without a match are shown as
                // plain text.
                if (item.contains(string.get())) {
                    int start = item.indexOf(string.get());
                    SpannableStringBuilder style = new SpannableStringBuilder(item);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, start + string.get().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) holder.getView(R.id.item_title)).setText(style);
                } else {
                    holder.setText(R.id.item_title, item);
                }
            }
        };
        binding.searchRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchRec.setAdapter(mPopAdapter);

        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()){
                    // The guard avoids indexing an empty list if a tap arrives after the list was
                    // cleared.
                    if (mSearchData.size()>0){
                        OauthTokenMo mo=new OauthTokenMo();
                        mo.setText(mSearchData.get(position));
                        stringList.add(0,mo);

                        Gson gson = new Gson();
                        String s = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", s);
                        searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                        SearhListActivity.callMe(activity, mSearchData.get(position), "", searchType, sort);
                        activity.finish();
                    }
                }
            }
        });

    }

    /**
     * 搜索输入
     */
    private void toSearchInput(final String string) {

       // The final parameter shadows the field string, which is why the check below names
       // SearchCtrl.this.string.
       RetrofitUtils.getService().getGoodsSuggest(string).enqueue(new RequestCallBack<VagueSearchModel>() {
           @Override
           public void onSuccess(Call<VagueSearchModel> call, Response<VagueSearchModel> response) {
               // Drops late replies. If "a" and then "ab" are typed, a reply for "a" that arrives
               // after string has become "ab" is ignored.
               if (!TextUtils.equals(string, SearchCtrl.this.string.get())) {
                   return;
               }
               // Only status 200 with a non-empty list replaces the suggestions. Any other reply
               // just hides searchRec and leaves mSearchData as it was.
               if (response.body().getStatus() == 200 && response.body().getData() != null && response.body().getData().size() > 0) {
                   mSearchData.clear();
                   mSearchData.addAll(response.body().getData());
                   mPopAdapter.setNewData(mSearchData);
                   binding.searchRec.setVisibility(View.VISIBLE);
               } else {
                   binding.searchRec.setVisibility(View.GONE);
               }
           }

           @Override
           public void onFailure(Call<VagueSearchModel> call, Throwable t) {
               super.onFailure(call, t);
               // Failures only log, so the list keeps whatever it showed before.
               Log.d("sssssssssss",t.toString());
           }
       });
    }


    //关闭软键盘
    public void hideKeyboard(View view) {
        // Hides the keyboard for the window that owns the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Loads history from the "history" JSON. An empty value hides layout2. Otherwise the list is
     * parsed, a stored OauthTokenMo entity with non-empty text is put first, the result is saved
     * back, duplicates are removed in memory, and the tags are rebuilt.
     */
    public void getHistory() {
        final OauthTokenMo oauthTokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        String history = (String) SharedInfo.getInstance().getValue("history", "");
        if (TextUtils.isEmpty(history)) {
            binding.layout2.setVisibility(View.GONE);
        } else {
            binding.layout2.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            stringList = gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {}.getType());
            if (oauthTokenMo != null && StringUtil.isNotNull(oauthTokenMo.getText())) {
                stringList.add(0, oauthTokenMo);
            }
            // The list is saved before removeDuplicate runs, so the stored JSON can still hold
            // repeats that the tags no longer show.
            String s1 = gson.toJson(stringList);
            SharedInfo.getInstance().saveValue("history", s1);

            // Changes stringList in place, keeping the first copy of each text. The returned
            // reference is the same list.
            removeDuplicate(stringList);

            binding.idFlowlayout.setAdapter(new TagAdapter<OauthTokenMo>(stringList) {
                @Override
                public View getView(FlowLayout parent, int position, OauthTokenMo s) {
                    TextView tv = (TextView) LayoutInflater.from(activity)
                            .inflate(R.layout.flow_item, binding.idFlowlayout2, false);
                    // Reads from the field by position rather than from s. Both refer to the same
                    // list here.
                    tv.setText(stringList.get(position).getText());
                    return tv;
                }
            });
        }

    }

    /**
     * Clearing the text goes through the watcher, which hides the clear button and the
     * suggestions.
     */
    public void delete(View view) {
        binding.edt.setText("");
    }
    /**
     * Fetches hot keywords only when NetUtil reports a connection. Otherwise it shows a toast
     * asking the user to check the network.
     */
    public void req_data(){
       if (NetUtil.detectAvailable(activity)) {
           RetrofitUtils.getService().getHotSearch().enqueue(new RequestCallBack<HotSearchModel>() {
               @Override
               public void onSuccess(Call<HotSearchModel> call, Response<HotSearchModel> response) {
                   if (response.body().getStatus() == 200) {
                       if (response.body().getData()!=null){
                           list.clear();
                           list.addAll(response.body().getData());
                           // Rebuilds the hot-tag adapter over list, which was refilled in place,
                           // so the tag click handler and getView index the same data.
                           binding.idFlowlayout2.setAdapter(new TagAdapter<HotSearchModel.DataBean>(list) {
                               @Override
                               public View getView(FlowLayout parent, int position, HotSearchModel.DataBean s) {
                                   TextView tv = (TextView) LayoutInflater.from(activity)
                                           .inflate(R.layout.flow_item, binding.idFlowlayout2, false);
                                   tv.setText(list.get(position).getKeyword());
                                   // Type 1 entries get a 10dp fire icon, red text, the pressed
                                   // background and the selected state.
                                   if(list.get(position).getType()==1){
                                       Drawable drawableHead = activity.getResources().getDrawable(R.mipmap.icon_fire);
                                       drawableHead.setBounds(0, 0, DpUtils.dp2px(mContext,10), DpUtils.dp2px(mContext,10));
                                       tv.setCompoundDrawablePadding(5);
                                       tv.setCompoundDrawables(drawableHead, null, null, null);
                                       tv.setSelected(true);
                                       tv.setBackgroundResource(R.drawable.btn_details_press_flow);
                                       tv.setTextColor(activity.getResources().getColor(R.color.text_red));
                                   }
                                   return tv;
                               }
                           });
                       }
                   }
                   // Status 301 or 302 removes the stored login entries (WeChat info, user info,
                   // authorization, code, openid, type, isLand) and starts Util.weChatLogin(1).
                   if(response.body().getStatus()==302|| response.body().getStatus()==301){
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
               public void onFailure(Call<HotSearchModel> call, Throwable t) {

               }
           });
       } else {
           ToastUtil.toast("请检查网络连接！");
       }
    }



    /**
     * 淘宝关键词搜索
     *
     * @param view
     */
    public void toSearch(View view) {
        // Empty input is replaced by the hint first. The toast below appears only when the hint is
        // empty too.
        if (!Util.isFastClick()){
            if (!StringUtil.isNotNull(binding.edt.getText().toString())){
                binding.edt.setText(binding.edt.getHint().toString());
            }
            if (!TextUtils.isEmpty(binding.edt.getText())) {
                searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                SearhListActivity.callMe(activity, binding.edt.getText().toString(), "", searchType, sort);
                OauthTokenMo mo=new OauthTokenMo();
                mo.setText(binding.edt.getText().toString());
                // The new keyword goes first even if it is already in history. getHistory removes
                // the repeat the next time it runs.
                stringList.add(0,mo);

                Gson gson = new Gson();
                String string = gson.toJson(stringList);
                SharedInfo.getInstance().saveValue("history", string);
                activity.finish();
            } else {
                ToastUtil.toast("请输入搜索关键字");
            }
        }
    }




    /**
     * Removes the stored history and clears the list, then redraws through getHistory, which hides
     * layout2 when the stored value is empty.
     */
    public void empty(View view) {
        SharedInfo.getInstance().remove("history");
        stringList.clear();
        getHistory();
    }

    /**
     * Keeps the first copy of each text. The inner loop walks down from the end, so removing index
     * j never shifts an entry it has yet to visit. For example, [a,b,a,c,b] becomes [a,b,c,b] when
     * i is 0 and [a,b,c] when i is 1.
     */
    public static List<OauthTokenMo> removeDuplicate(List<OauthTokenMo> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getText().equals(list.get(i).getText())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }


     /**
      * 设置EditText输入的内容不能有空格
      *
      * @param et
      */
    public static void setEditTextInputSpace(EditText et) {
        //设置输入框不能输入空格
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects only an insert whose whole source is a single space. A pasted "a b"
                // passes, because its source is not exactly " ". Returning null keeps the source
                // unchanged.
                if (" ".equals(source.toString()))
                    return "";
                else return null;
            }
        };
        // setFilters replaces the EditText's whole filter array, so any filters set earlier on
        // this view are dropped.
        et.setFilters(new InputFilter[]{filter});
    }





    /**
     * Each tab turns its label red and the others main_a_1, shows only its underline view, and
     * stores the search type. Tab 1 stores 1 and sort "", tab 2 stores 3 and sort "0", tab 3
     * stores 2 and sort "".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tab_layout1:
                binding.tab1.setTextColor(activity.getResources().getColor(R.color.text_red));
                binding.tab2.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tab3.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.VISIBLE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.GONE);
                sort="";
                // This stored value, not the field searchType, is what later searches read.
                SharedInfo.getInstance().saveValue("searchType",1);
                break;
            case R.id.tab_layout2:
                binding.tab1.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tab2.setTextColor(activity.getResources().getColor(R.color.text_red));
                binding.tab3.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.VISIBLE);
                binding.lin3.setVisibility(View.GONE);
                sort="0";
                SharedInfo.getInstance().saveValue("searchType",3);
                break;
            case R.id.tab_layout3:
                binding.tab1.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tab2.setTextColor(activity.getResources().getColor(R.color.main_a_1));
                binding.tab3.setTextColor(activity.getResources().getColor(R.color.text_red));
                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.VISIBLE);
                sort="";
                SharedInfo.getInstance().saveValue("searchType",2);
                break;
            // For key, key1 and key2 the saved history text comes from searchData, while the search
            // uses the button text. Both come from the same keyword, set in init. key3 saves its
            // button text.
            case R.id.key:
                OauthTokenMo mo1=new OauthTokenMo();
                // Reads index 0 of the first keyword list. init filled key from the same index.
                mo1.setText(searchData.get(0).getKeywordList().get(0));
                stringList.add(0,mo1);

                Gson gson1 = new Gson();
                String s1 = gson1.toJson(stringList);
                SharedInfo.getInstance().saveValue("history", s1);
                searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                SearhListActivity.callMe(activity, binding.key.getText().toString(), "", searchType, sort);
                activity.finish();
                break;
            case R.id.key1:
                OauthTokenMo mo=new OauthTokenMo();
                mo.setText(searchData.get(0).getKeywordList().get(1));
                stringList.add(0,mo);

                Gson gson = new Gson();
                String s = gson.toJson(stringList);
                SharedInfo.getInstance().saveValue("history", s);
                searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                SearhListActivity.callMe(activity, binding.key1.getText().toString(), "", searchType, sort);
                activity.finish();
                break;
            case R.id.key2:
                OauthTokenMo mo2=new OauthTokenMo();
                mo2.setText(searchData.get(0).getKeywordList().get(2));
                stringList.add(0,mo2);

                Gson gson2 = new Gson();
                String s2 = gson2.toJson(stringList);
                SharedInfo.getInstance().saveValue("history", s2);
                searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                SearhListActivity.callMe(activity, binding.key2.getText().toString(), "", searchType, sort);
                activity.finish();
                break;
            case R.id.key3:
                OauthTokenMo mo3=new OauthTokenMo();
                // key3 is the only key button whose history entry is read back from the button
                // itself.
                mo3.setText(binding.key3.getText().toString());
                stringList.add(0,mo3);

                Gson gson3 = new Gson();
                String s3 = gson3.toJson(stringList);
                SharedInfo.getInstance().saveValue("history", s3);
                searchType=(int)SharedInfo.getInstance().getValue("searchType",1);
                SearhListActivity.callMe(activity, binding.key3.getText().toString(), "", searchType, sort);
                activity.finish();
                break;
        }
    }
}
